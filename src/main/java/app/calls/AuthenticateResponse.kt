/*
 * Holds an authenticate result: its state and a nullable SendbirdException.
 */
package app.calls

data class AuthenticateResponse(
    val state: AuthenticateState,
    val exception: SendbirdException?
)
