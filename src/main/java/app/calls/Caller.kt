/*
 * Holds a caller's id and nickname as two plain strings.
 */
package app.calls

data class Caller(
    val callerId: String,
    val callerNickname: String
)
