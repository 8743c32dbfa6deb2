// The merged two-argument lambda under the name some files use: ComposeLambdaDispatcher (kinds 0-4
// the bank error screens' institution icons, 5 the bullet icon's restart lambda, 8 a list saver).
package Z7

typealias h_2 = app.ui.lambdas2.ComposeLambdaDispatcher
