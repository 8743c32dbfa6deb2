/*
 * Carries the user id and access token sent with an authenticate request.
 */
package app.calls

data class AuthenticateRequest(
    val userId: String,
    val accessToken: String
)
