/*
 * Accepts the call stored on the shared plugin session, attaching whichever local and remote video
 * views Flutter has created, and reports whether a call was there to accept.
 */
package app.calls

import com.sendbird.calls.AcceptParams
import com.sendbird.calls.CallOptions

class CallAcceptor(val session: SendbirdCallsPlugin): HostSendbirdCallsApi {
    fun acceptCall(): AnswerCallResponse {
        val acceptParams: AcceptParams = AcceptParams()
        val callOptions: CallOptions = CallOptions()

        // A video view that Flutter has not created yet, as on an audio call, is left unset.
        val configuredParams = acceptParams.setCallOptions(
            callOptions
                .setLocalVideoView(session.localVideoViewFactory?.platformView?.videoView)
                .setRemoteVideoView(session.remoteVideoViewFactory?.platformView?.videoView)
        )
        val directCall = session.directCall
        // With no stored call nothing is accepted; otherwise the outcome of accept is not checked,
        // so CALL_ANSWERED only means accept was called.
        if (directCall === null) {
            return AnswerCallResponse(AcceptStatus.CALL_NOT_INITIALIZED)
        }
        directCall.accept(configuredParams)

        return AnswerCallResponse(AcceptStatus.CALL_ANSWERED)
    }
}
