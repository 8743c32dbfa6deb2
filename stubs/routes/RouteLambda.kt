// A destination's content for a back stack entry under the name some files use: ContentLambda (tag
// 7 calls the composable host's content with the entry).
package routes

typealias RouteLambda = app.ui.screens.ContentLambda
