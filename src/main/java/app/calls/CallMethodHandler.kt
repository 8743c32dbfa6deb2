/*
 * Routes one kind of Flutter channel message per instance, chosen by the operation number fixed at
 * construction, to the Sendbird direct call held in callAcceptor.session or to its local and
 * remote video views. Most branches read session.directCall, report CALL_NOT_INITIALIZED when it
 * is null, and otherwise perform the call action and report the matching success state. Operations
 * 9 and 10 are the only branches here that write session.directCall, so a successful lookup
 * through either supplies the call that later operations act on. Replies are a one-element list
 * holding the response, or whatever c0_2.wrapError builds from a caught throwable.
 */
package app.calls

import app.dispatch2.MultiHandler
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.sendbird.calls.SendBirdCall
import io.flutter.plugin.common.BasicMessageChannel

/**
 * [BasicMessageChannel.MessageHandler] that answers channel messages from Flutter for
 * several call operations, selected by [operation].
 *
 * @property callAcceptor The [CallAcceptor] this handler is for.
 * @property operation The operation this handler performs on incoming messages.
 * @constructor Creates a new [BasicMessageChannel.MessageHandler] with [callAcceptor] and
 * [operation].
 */
class CallMethodHandler constructor(
    val callAcceptor: CallAcceptor,
    val operation: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Operation values outside 0 to 10, for example 11 or -1, all fall to the last branch, which
     * ends the call.
     */
    override fun onMessage(arguments: Any?, result: BasicMessageChannel.Reply<Any?>) = when (operation) {
        0 -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall

                val response = if (call == null) {
                    AddCallListenerResponse(AddCallListenerState.CALL_NOT_INITIALIZED)
                } else {
                    // The forwarder receives callAcceptor.session, so later call events are routed
                    // with the same session that holds this call.
                    call.setListener(DirectCallEventForwarder(callAcceptor.session))
                    AddCallListenerResponse(AddCallListenerState.LISTENER_ADDED)
                }
                // Success replies wrap the response in a one-element list; the catch below
                // replaces that list on any throwable, including one thrown by setListener.
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        1 -> {
            val wrapped = try {
                // Whatever acceptCall returns is sent as the single element; a throwable from it
                // goes through wrapError instead.
                listOf(callAcceptor.acceptCall())
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        2 -> {
            // This branch has no try, so a throwable from reading the session or from switchCamera
            // leaves onMessage rather than becoming a wrapped reply.
            val callback = ResultHandler(result, 0)
            val call = callAcceptor.session.directCall
            if (call == null) {
                val response = DirectCallsSwitchCameraResponse(DirectCallsSwitchCameraState.CALL_NOT_INITIALIZED)
                val error = Result.success(response).exceptionOrNull()
                val reply = callback.completer
                if (error != null) {
                    reply.reply(c0_2.wrapError(error))
                } else {
                    // With no call, the reply is sent here at once as a one-element list, through
                    // callback.completer rather than through result directly.
                    reply.reply(listOf(response))
                }
            } else {
                // With a call, this method sends no reply itself; answering is left to the
                // MultiHandler built around callback.
                call.switchCamera(MultiHandler(10, callback))
            }
        }
        3 -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall
                val response = if (call == null) {
                    CallStartVideoResponse(CallStartVideoState.CALL_NOT_INITIALIZED)
                } 
                else {
                    // The success state is built only after startVideo returns, so a throwing
                    // startVideo yields a wrapped error instead of VIDEO_STARTED; the stop-video
                    // and microphone branches below follow the same order.
                    call.startVideo()
                    CallStartVideoResponse(CallStartVideoState.VIDEO_STARTED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        4 -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall
                val response = if (call == null) {
                    CallStopVideoResponse(CallStopVideoState.CALL_NOT_INITIALIZED)
                } 
                else {
                    call.stopVideo()
                    CallStopVideoResponse(CallStopVideoState.VIDEO_STOPPED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        5 -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall
                val response = if (call == null) {
                    CallMuteMicrophoneResponse(CallMuteMicrophoneState.CALL_NOT_INITIALIZED)
                } 
                else {
                    call.muteMicrophone()
                    CallMuteMicrophoneResponse(CallMuteMicrophoneState.MICROPHONE_MUTED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        6 -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall
                val response = if (call == null) {
                    CallUnMuteMicrophoneResponse(CallUnMuteMicrophoneState.CALL_NOT_INITIALIZED)
                } 
                else {
                    call.unmuteMicrophone()
                    CallUnMuteMicrophoneResponse(CallUnMuteMicrophoneState.MICROPHONE_UN_MUTED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        7 -> {
            // The argument cast runs before the try, so a non-list argument or a non-Boolean first
            // element throws out of onMessage instead of being wrapped into the reply.
            val isMirrored = (arguments as List<Any?>)[0] as Boolean
            val wrapped = try {
                // A missing local view gives NO_VIDEO_VIEW.
                val view = callAcceptor.session.localVideoViewFactory?.platformView

                val response = if (view == null) {
                    CallMirrorVideoResponse(CallMirrorVideoState.NO_VIDEO_VIEW)
                } 
                else {
                    view.videoView.setMirror(isMirrored)
                    CallMirrorVideoResponse(CallMirrorVideoState.MIRRORED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        8 -> {
            val isMirrored = (arguments as List<Any?>)[0] as Boolean
            val wrapped = try {
                // Same steps as operation 7 but on the remote view; a null factory and a null
                // platformView both give NO_VIDEO_VIEW.
                val view = callAcceptor.session.remoteVideoViewFactory?.platformView

                val response = if (view == null) {
                    CallMirrorVideoResponse(CallMirrorVideoState.NO_VIDEO_VIEW)
                } 
                else {
                    view.videoView.setMirror(isMirrored)
                    CallMirrorVideoResponse(CallMirrorVideoState.MIRRORED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        9 -> {
            // As with the mirror flag, this cast is outside the try, so a wrong argument type is
            // not turned into a wrapped reply.
            val request = (arguments as List<Any?>)[0] as GetCallRequest
            val wrapped = try {
                val call = SendBirdCall.getCall(request.callId)
            
                val response = if (call != null) {
                    // A found call replaces callAcceptor.session.directCall, so every later
                    // operation in this handler acts on it.
                    callAcceptor.session.directCall = call
                    GetCallResponse(GetCallState.FOUND)
                } 
                else {
                    // NOT_FOUND leaves session.directCall unchanged, so a call stored earlier
                    // stays in use.
                    GetCallResponse(GetCallState.NOT_FOUND)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        10 -> {
            val wrapped = try {
                val calls = SendBirdCall.ongoingCalls
                val response = if (calls.isNotEmpty()) {
                    // Only the first ongoing call is kept; with two ongoing calls, the second
                    // never becomes session.directCall.
                    val call = calls[0]
                    callAcceptor.session.directCall = call
                    // This response reuses GetCallState, so FOUND and NOT_FOUND carry the same
                    // states as in operation 9.
                    GetOnGoingCallsResponse(GetCallState.FOUND)
                } 
                else {
                    GetOnGoingCallsResponse(GetCallState.NOT_FOUND)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
        else -> {
            val wrapped = try {
                val call = callAcceptor.session.directCall
                val response = if (call == null) {EndCallResponse(EndCallState.CALL_NOT_INITIALIZED)} 
                else {
                    // Ending the call does not clear session.directCall in this handler, so the
                    // ended call stays in the session until operation 9 or 10 replaces it.
                    call.end()
                    EndCallResponse(EndCallState.CALL_ENDED)
                }
                listOf(response)
            } catch (e: Throwable) {
                c0_2.wrapError(e)
            }
            result.reply(wrapped)
        }
    } 
}
