// The address form's "same as shipping" step under the name some files use: ContentLambda (tag 21
// pushes the form's values to its fields when the flag changes).
package combine

typealias CombineFunction = app.ui.screens.ContentLambda
