// Kotlin's three-argument function type under the name the code uses (a composable lambda).
package callbacks

interface ComposableTriFunction : (Any?, Any?, Any?) -> Any?
