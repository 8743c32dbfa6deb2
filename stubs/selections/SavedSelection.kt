// Stand-in for the payment SDK's saved selection (invented name): the method, and the Kotlin
// default-argument mask of its constructor.
package selections

data class SavedSelection(val paymentMethod: Any?, val defaults: Int)
