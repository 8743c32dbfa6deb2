/*
 * Holds a numeric error code and an optional message, null by default.
 */
package app.calls

data class SendbirdException (
    val code: Long,
    val message: String? = null
)
