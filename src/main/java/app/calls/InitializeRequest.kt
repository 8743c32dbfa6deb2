/*
 * Wraps the single app id string sent with an initialize request.
 */
package app.calls

data class InitializeRequest(
    val appId: String
)
