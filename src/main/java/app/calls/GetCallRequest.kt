/*
 * Holds the call id that a getCall request carries across the channel.
 */
package app.calls

data class GetCallRequest (
    val callId: String)
