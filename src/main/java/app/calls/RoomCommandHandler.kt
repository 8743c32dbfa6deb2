/*
 * Answers one Flutter message-channel command per instance, mapping each request onto a Sendbird
 * group-call room or local-participant action. Each command replies with a single-element list
 * holding a typed response whose state enum says what happened. Synchronous commands run inside
 * runCatching, so any throwable becomes a c0_2.wrapError reply. Commands 4, 13 and the fallback
 * instead hand a ResultHandler to an SDK callback and return without replying. Only command 0
 * assigns the shared room, and every command that acts on the room answers ROOM_NOT_INITIALIZED
 * while it is null, so a room must be loaded first.
 */
package app.calls

import app.dispatch.CallbackDispatcher
import app.dispatch2.MultiHandler
import app.payment.PluginHolder
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.sendbird.calls.EnterParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import io.flutter.plugin.common.BasicMessageChannel

/**
 * One instance serves one command, chosen by commandId. The current room is kept on the
 * SendbirdCallsPlugin in plugin.target and shared by every command.
 */
class RoomCommandHandler(
    val plugin: PluginHolder,
    // Selects which room command this handler serves
    val commandId: Int
) : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * Arguments arrive as a positional List, and each branch casts only the slot it uses, index 0,
     * holding a room id, listener identifier or Boolean flag.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Any commandId outside 0 to 14, negative ones included, falls to the else branch and
        // enters the room.
        when (commandId) {
            0 -> {
                // The argument casts sit before runCatching, so a message that is not a list with
                // a String at index 0 throws out of onMessage instead of being answered through
                // c0_2.wrapError.
                val args = message as List<Any?>
                val roomId = args[0] as String

                reply.reply(runCatching {
                    val room = SendBirdCall.getCachedRoomById(roomId)

                    (plugin.target as SendbirdCallsPlugin).room = room

                    // A cache hit and a cache miss are both normal replies; only an exception from
                    // the lookup or the cast reaches the error path.
                    if (room != null) {
                        return@runCatching listOf(GetCachedRoomByIdResponse(GetCachedRoomByIdState.CACHE_INITIALIZED))
                    } else {
                        return@runCatching listOf(GetCachedRoomByIdResponse(GetCachedRoomByIdState.NO_CACHE_FOUND))
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            1 -> {
                reply.reply(runCatching {
                    // Read fresh on every message rather than kept in this handler, so it reflects
                    // whatever room the plugin holds at that moment.
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    // A missing room is answered as a normal response state, not through the
                    // c0_2.wrapError failure path.
                    if (room == null) {
                        return@runCatching listOf(ExitRoomResponse(ExitRoomState.ROOM_NOT_INITIALIZED))
                    } else {
                        // A SendBirdException from exit is caught here and reported as state
                        // EXCEPTION with the converted exception attached; any other throwable
                        // still escapes to runCatching and c0_2.wrapError.
                        val response = try {
                            room.exit()
                            ExitRoomResponse(ExitRoomState.ROOM_EXITED)
                        } catch (e: SendBirdException) {
                            ExitRoomResponse(ExitRoomState.EXCEPTION, e.toPigeon())
                        }

                        return@runCatching listOf(response)
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            2 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(RemoveAllListenersResponse(RemoveAllListenersState.ROOM_NOT_INITIALIZED))
                    } else {
                        // Clears the listeners registered on the room, such as the
                        // RoomEventForwarder instances added by command 14.
                        room.removeAllListeners()

                        return@runCatching listOf(RemoveAllListenersResponse(RemoveAllListenersState.LISTENERS_REMOVED))
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            3 -> {
                val args = message as List<Any?>
                val identifier = args[0] as String

                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(RemoveListenerResponse(RemoveListenerState.ROOM_NOT_INITIALIZED))
                    } else {
                        // LISTENER_REMOVED is reported for any identifier; nothing checks that a
                        // listener was registered under it.
                        room.removeListener(identifier)

                        return@runCatching listOf(RemoveListenerResponse(RemoveListenerState.LISTENER_REMOVED))
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            4 -> {
                // Unlike the synchronous branches, this one has no runCatching. Replies go through
                // completer.completer, either at once for a missing room or participant, or later
                // from the switchCamera callback.
                val completer = ResultHandler(reply, 2)

                val room = (plugin.target as SendbirdCallsPlugin).room
                val completerReply = completer.completer

                if (room == null) {
                    val response = GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.ROOM_NOT_INITIALIZED)
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) {
                        completerReply.reply(c0_2.wrapError(error))
                    } else {
                        completerReply.reply(listOf(response))
                    }
                    return
                }

                // Checked separately from the room: a loaded room with no local participant
                // answers NO_LOCAL_PARTICIPANT, and the camera is left alone.
                val localParticipant = room.localParticipant

                if (localParticipant == null) {
                    val response = GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.NO_LOCAL_PARTICIPANT)
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) {
                        completerReply.reply(c0_2.wrapError(error))
                    } else {
                        completerReply.reply(listOf(response))
                    }
                    return
                }

                // Returns without replying; the reply is left to MultiHandler, which receives the
                // completer.
                localParticipant.switchCamera(MultiHandler(11, completer))
            }
            5 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(StartVideoResponse(StartVideoState.ROOM_NOT_INITIALIZED))
                    } else {
                        // Commands 5 to 10 share this order: a null room is checked first, then a
                        // null participant, then the participant call runs and its success state
                        // is reported.
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(StartVideoResponse(StartVideoState.NO_LOCAL_PARTICIPANT))
                        } else {
                            // VIDEO_STARTED is reported as soon as startVideo returns; a throw
                            // from it is answered through c0_2.wrapError instead.
                            localParticipant.startVideo()

                            return@runCatching listOf(StartVideoResponse(StartVideoState.VIDEO_STARTED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            6 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(StopVideoResponse(StopVideoState.ROOM_NOT_INITIALIZED))
                    } else {
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(StopVideoResponse(StopVideoState.NO_LOCAL_PARTICIPANT))
                        } else {
                            // The state is VIDEO_STOPPED only once stopVideo has returned without
                            // throwing.
                            localParticipant.stopVideo()

                            return@runCatching listOf(StopVideoResponse(StopVideoState.VIDEO_STOPPED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            7 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(FetchBluetoothDevicesResponse(FetchBluetoothDevicesState.ROOM_NOT_INITIALIZED))
                    } else {
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(FetchBluetoothDevicesResponse(FetchBluetoothDevicesState.NO_LOCAL_PARTICIPANT))
                        } else {
                            // The fetched devices are not placed in the reply; the response
                            // carries only the FETCHED state.
                            localParticipant.fetchBluetoothDevices()

                            return@runCatching listOf(FetchBluetoothDevicesResponse(FetchBluetoothDevicesState.FETCHED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            8 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(ResumeVideoCapturerStateMessage(ResumeVideoCapturerState.ROOM_NOT_INITIALIZED))
                    } else {
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(ResumeVideoCapturerStateMessage(ResumeVideoCapturerState.NO_LOCAL_PARTICIPANT))
                        } else {
                            localParticipant.resumeVideoCapturer()

                            return@runCatching listOf(ResumeVideoCapturerStateMessage(ResumeVideoCapturerState.RESUMED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            9 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(MuteMicrophoneResponse(MuteMicrophoneState.ROOM_NOT_INITIALIZED))
                    } else {
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(MuteMicrophoneResponse(MuteMicrophoneState.NO_LOCAL_PARTICIPANT))
                        } else {
                            localParticipant.muteMicrophone()

                            return@runCatching listOf(MuteMicrophoneResponse(MuteMicrophoneState.MUTED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            10 -> {
                reply.reply(runCatching {
                    val room = (plugin.target as SendbirdCallsPlugin).room

                    if (room == null) {
                        return@runCatching listOf(UnMuteMicrophoneResponse(UnMuteMicrophoneState.ROOM_NOT_INITIALIZED))
                    } else {
                        val localParticipant = room.localParticipant

                        if (localParticipant == null) {
                            return@runCatching listOf(UnMuteMicrophoneResponse(UnMuteMicrophoneState.NO_LOCAL_PARTICIPANT))
                        } else {
                            localParticipant.unmuteMicrophone()

                            return@runCatching listOf(UnMuteMicrophoneResponse(UnMuteMicrophoneState.UN_MUTED))
                        }
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            11 -> {
                val args = message as List<Any?>
                val enabled = args[0] as Boolean

                reply.reply(runCatching {
                    // Commands 11 and 12 ignore the room, forward the flag to the PluginHolder and
                    // reply with whatever setEnabled or setActive returns.
                    listOf(plugin.setEnabled(enabled))
                }.getOrElse { c0_2.wrapError(it) })
            }
            12 -> {
                val args = message as List<Any?>
                val active = args[0] as Boolean

                reply.reply(runCatching {
                    listOf(plugin.setActive(active))
                }.getOrElse { c0_2.wrapError(it) })
            }
            13 -> {
                val args = message as List<Any?>
                val roomId = args[0] as String

                val completer = ResultHandler(reply, 3)

                // No reply is sent here. The ResultHandler and the plugin are passed to
                // CallbackDispatcher for the fetchRoomById callback, and this branch never assigns
                // the room itself.
                SendBirdCall.fetchRoomById(roomId, CallbackDispatcher(completer, 18, plugin.target as SendbirdCallsPlugin))
            }
            14 -> {
                val args = message as List<Any?>
                val roomListenerIdentifier = args[0] as String

                reply.reply(runCatching {
                    val callsPlugin = plugin.target as SendbirdCallsPlugin
                    val room = callsPlugin.room

                    if (room == null) {
                        return@runCatching listOf(AddRoomListenerResponse(AddRoomListenerState.ROOM_NOT_INITIALIZED))
                    } else {
                        // Each call creates a new RoomEventForwarder bound to the plugin under the
                        // caller's identifier, which command 3 later takes to remove that one
                        // listener.
                        room.addListener(roomListenerIdentifier, RoomEventForwarder(callsPlugin))

                        return@runCatching listOf(AddRoomListenerResponse(AddRoomListenerState.LISTENER_ADDED))
                    }
                }.getOrElse { c0_2.wrapError(it) })
            }
            else -> {
                // The fallback command enters the current room. A missing room answers at once
                // through completer.completer; otherwise the reply is left to the
                // CallbackDispatcher that receives the completer.
                val completer = ResultHandler(reply, 4)

                val callsPlugin = plugin.target as SendbirdCallsPlugin
                val room = callsPlugin.room

                if (room == null) {
                    val response = EnterRoomResponse(EnterRoomState.ROOM_NOT_INITIALIZED)
                    val error = Result.success(response).exceptionOrNull()
                    val completerReply = completer.completer
                    if (error != null) {
                        completerReply.reply(c0_2.wrapError(error))
                    } else {
                        completerReply.reply(listOf(response))
                    }
                    return
                }

                // Entry always turns on audio and video and sets kickSiblings; the request carries
                // no arguments to change these.
                room.enter(
                    EnterParams()
                        .setAudioEnabled(true)
                        .setVideoEnabled(true)
                        .setKickSiblings(true),
                    CallbackDispatcher(completer, 17, callsPlugin)
                )
            }
        }
    }
}
