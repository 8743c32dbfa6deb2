// The sheet's back handler action under the name some files use: app.animation.DispatchingLambda
// (kind 5 pops the navigator's back stack or closes the flow).
package common

typealias CapturingAction = app.animation.DispatchingLambda
