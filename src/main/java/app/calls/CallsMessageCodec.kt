/*
 * Converts this program's call and room request, response and state types to and from the byte
 * format of Flutter's StandardMessageCodec, so they can cross a platform channel. writeValue puts
 * a one-byte tag before each custom value. It then writes a data class as a list of its fields, or
 * an enum as its code, by calling itself again. The base codec's readValue reads the tag and hands
 * it to readValueOfType, which reads the payload with readValue and rebuilds the object. Nested
 * values, such as a state enum inside a response, make the same round trip through both methods,
 * so the two tag tables must stay in step. The object holds no state of its own.
 */
package app.calls

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * As a Kotlin object this codec has a single instance, and since it has no fields, any number of
 * channels can share it. The base class still encodes null, booleans, numbers, strings, lists,
 * maps and byte arrays. This subclass only adds the tags listed below, and its data-class payloads
 * are built from those base types.
 */
object CallsMessageCodec: StandardMessageCodec() {
    /**
     * This reverses writeValue. Tags 129 to 167 rebuild data classes from a list of fields by
     * position, and tags 168 to 196 map a code back to an enum constant. A new type needs a fresh
     * tag added in both readValueOfType and writeValue. Any tag outside this range goes to
     * super.readValueOfType unchanged.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        // Each data-class case expects readValue to return a List. If the payload is some other
        // type, as? gives null and the case returns null instead of throwing. A list shorter than
        // the case reads throws IndexOutOfBoundsException, and an element of the wrong type throws
        // ClassCastException. A field-count mismatch with writeValue therefore surfaces as an
        // exception here rather than as a half-built object.
        return when (type) {
            // Kotlin's Byte is signed, so 129.toByte() is -127. The int 129 that writeValue writes
            // arrives here as that same byte, which is why each case converts its literal with
            // toByte instead of comparing against the int.
            129.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The code can arrive as Int or Long, because StandardMessageCodec decodes a
                    // number that fit in 32 bits as Int and a wider one as Long. Both are widened
                    // to Long, so 42 arriving as Int becomes 42L. Any other type at index 0
                    // throws. The message is cast to String?, so a null message is kept as null.
                    SendbirdException(if (it[0] is Int) (it[0] as Int).toLong() else it[0] as Long, it[1] as String?)
                }
            }
            130.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The app id is cast to non-null String, so a null id in the list throws
                    // instead of producing a request.
                    InitializeRequest(it[0] as String)
                }
            }
            131.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // Index 0 was written with tag 168, so the nested readValue has already turned
                    // it back into an InitializeState before this cast runs. If its code matched
                    // no constant, it is null by now, and this cast to a non-null type then
                    // throws. The same applies to every required state field below.
                    InitializeResponse(it[0] as InitializeState)
                }
            }
            132.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // Both casts are to non-null String, so a null user id or access token throws.
                    // The order is user id then token, the same order writeValue writes them.
                    AuthenticateRequest(
                        it[0] as String,
                        it[1] as String,
                    )
                }
            }
            133.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The state is required and the exception is nullable. A null state throws,
                    // while a null exception yields a response that carries no error. A non-null
                    // exception at index 1 was already rebuilt by the 129 case during the nested
                    // readValue.
                    AuthenticateResponse(
                        it[0] as AuthenticateState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            134.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // One required field. A list with extra trailing elements is accepted, since
                    // only index 0 is read.
                    HandleRemoteNotificationResult(
                        it[0] as HandleRemoteNotificationState,
                    )
                }
            }
            135.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The fields are caller id then nickname, both cast to non-null String, so a
                    // null nickname throws here just as a null id does.
                    Caller(
                        it[0] as String,
                        it[1] as String,
                    )
                }
            }
            136.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    AddCallListenerResponse(
                        it[0] as AddCallListenerState,
                    )
                }
            }
            137.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The call id is required. A null id throws rather than yielding a request
                    // with no id.
                    GetCallRequest(
                        it[0] as String,
                    )
                }
            }
            138.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    GetCallResponse(
                        it[0] as GetCallState,
                    )
                }
            }
            139.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // This class holds the same GetCallState type as GetCallResponse, so the two
                    // differ on the wire only by the outer tag, 139 versus 138. Their nested state
                    // uses tag 172 in both.
                    GetOnGoingCallsResponse(
                        it[0] as GetCallState,
                    )
                }
            }
            140.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    EndCallResponse(
                        it[0] as EndCallState,
                    )
                }
            }
            141.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The field is an AcceptStatus, whose nested tag is 174. Its type name does
                    // not follow the Response/State pairing of the other cases.
                    AnswerCallResponse(
                        it[0] as AcceptStatus,
                    )
                }
            }
            142.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // Like the other two-field responses, a failed camera switch can carry its
                    // exception at index 1, decoded by the 129 case. A success sends null there.
                    DirectCallsSwitchCameraResponse(
                        it[0] as DirectCallsSwitchCameraState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            143.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    CallStartVideoResponse(
                        it[0] as CallStartVideoState,
                    )
                }
            }
            144.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    CallStopVideoResponse(
                        it[0] as CallStopVideoState,
                    )
                }
            }
            145.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    CallMuteMicrophoneResponse(
                        it[0] as CallMuteMicrophoneState,
                    )
                }
            }
            146.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    CallUnMuteMicrophoneResponse(
                        it[0] as CallUnMuteMicrophoneState,
                    )
                }
            }
            147.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    CallMirrorVideoResponse(
                        it[0] as CallMirrorVideoState,
                    )
                }
            }
            148.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // Tags 148 to 151 each hold a single Boolean carried by the base codec. The
                    // cast is to non-null Boolean, so a null flag throws rather than falling back
                    // to true or false.
                    RemoteVideoSettings(
                        it[0] as Boolean,
                    )
                }
            }
            149.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    LocalVideoSettings(
                        it[0] as Boolean,
                    )
                }
            }
            150.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    RemoteAudioSettings(
                        it[0] as Boolean,
                    )
                }
            }
            151.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    LocalAudioSettings(
                        it[0] as Boolean,
                    )
                }
            }
            152.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    GetCachedRoomByIdResponse(
                        it[0] as GetCachedRoomByIdState,
                    )
                }
            }
            153.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // This is one of the six two-field cases, along with 129, 133, 142, 155, 156
                    // and 159. Each of them reads exactly two indexes, and writeValue sends the
                    // same two fields in the same order.
                    FetchByRoomIdResponse(
                        it[0] as FetchByRoomIdState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            154.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    AddRoomListenerResponse(
                        it[0] as AddRoomListenerState,
                    )
                }
            }
            155.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    EnterRoomResponse(
                        it[0] as EnterRoomState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            156.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    ExitRoomResponse(
                        it[0] as ExitRoomState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            157.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    RemoveAllListenersResponse(
                        it[0] as RemoveAllListenersState,
                    )
                }
            }
            158.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    RemoveListenerResponse(
                        it[0] as RemoveListenerState,
                    )
                }
            }
            159.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // The group-call camera switch has its own class and its own state enum, tag
                    // 188. It is kept apart from the direct-call switch at 142 and 175, so mixing
                    // the two types fails with ClassCastException at the state cast.
                    GroupCallsSwitchCameraResponse(
                        it[0] as GroupCallsSwitchCameraState,
                        it[1] as SendbirdException?,
                    )
                }
            }
            160.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    StartVideoResponse(
                        it[0] as StartVideoState,
                    )
                }
            }
            161.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    StopVideoResponse(
                        it[0] as StopVideoState,
                    )
                }
            }
            162.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    FetchBluetoothDevicesResponse(
                        it[0] as FetchBluetoothDevicesState,
                    )
                }
            }
            163.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // ResumeVideoCapturerStateMessage is the data class, and
                    // ResumeVideoCapturerState, at tag 192, is the enum inside it. Their names
                    // differ only by the suffix.
                    ResumeVideoCapturerStateMessage(
                        it[0] as ResumeVideoCapturerState,
                    )
                }
            }
            164.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    MuteMicrophoneResponse(
                        it[0] as MuteMicrophoneState,
                    )
                }
            }
            165.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    UnMuteMicrophoneResponse(
                        it[0] as UnMuteMicrophoneState,
                    )
                }
            }
            166.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    MirrorLocalVideoResponse(
                        it[0] as MirrorLocalVideoState,
                    )
                }
            }
            167.toByte() -> {
                (readValue(buffer) as? List<*>)?.let {
                    // This is the highest data-class tag, and 168 onward belong to enums, so a new
                    // type needs an unused number such as 197. stream.write keeps only the low 8
                    // bits, so a tag above 255 would wrap: 256 would be sent as 0, which the base
                    // codec reads as null.
                    MirrorRemoteVideoResponse(
                        it[0] as MirrorRemoteVideoState,
                    )
                }
            }
            // An unknown code makes find return null, so the enum decodes to null instead of
            // throwing. A null from readValue also passes through as null. A value of any type
            // other than Int throws ClassCastException.
            168.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    InitializeState.values().find { it.code ==  value }
                }
            }
            // Every enum case has this shape. The code is read as Int and then matched by a linear
            // search over values(), which builds a new array on each call. The first constant
            // whose code equals the value wins.
            169.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    AuthenticateState.values().find { it.code ==  value }
                }
            }
            170.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    HandleRemoteNotificationState.values().find { it.code ==  value }
                }
            }
            171.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    AddCallListenerState.values().find { it.code ==  value }
                }
            }
            172.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    GetCallState.values().find { it.code ==  value }
                }
            }
            173.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    EndCallState.values().find { it.code ==  value }
                }
            }
            174.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    AcceptStatus.values().find { it.code ==  value }
                }
            }
            175.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    DirectCallsSwitchCameraState.values().find { it.code ==  value }
                }
            }
            // CallStartVideoState, used by per-call responses, and StartVideoState, at 189, are
            // separate enums with separate tags, even though the actions they name look alike. The
            // same holds for the stop, mute, unmute and mirror pairs.
            176.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    CallStartVideoState.values().find { it.code ==  value }
                }
            }
            177.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    CallStopVideoState.values().find { it.code ==  value }
                }
            }
            178.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    CallMuteMicrophoneState.values().find { it.code ==  value }
                }
            }
            179.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    CallUnMuteMicrophoneState.values().find { it.code ==  value }
                }
            }
            180.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    CallMirrorVideoState.values().find { it.code ==  value }
                }
            }
            181.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    GetCachedRoomByIdState.values().find { it.code ==  value }
                }
            }
            182.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    FetchByRoomIdState.values().find { it.code ==  value }
                }
            }
            183.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    AddRoomListenerState.values().find { it.code ==  value }
                }
            }
            184.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    EnterRoomState.values().find { it.code ==  value }
                }
            }
            185.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    ExitRoomState.values().find { it.code ==  value }
                }
            }
            186.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    RemoveAllListenersState.values().find { it.code ==  value }
                }
            }
            187.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    RemoveListenerState.values().find { it.code ==  value }
                }
            }
            188.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    GroupCallsSwitchCameraState.values().find { it.code ==  value }
                }
            }
            189.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    StartVideoState.values().find { it.code ==  value }
                }
            }
            190.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    StopVideoState.values().find { it.code ==  value }
                }
            }
            191.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    FetchBluetoothDevicesState.values().find { it.code ==  value }
                }
            }
            // This enum arrives nested inside tag 163. On its own, a 192 payload decodes to the
            // bare enum constant, not to the message class.
            192.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    ResumeVideoCapturerState.values().find { it.code ==  value }
                }
            }
            193.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    MuteMicrophoneState.values().find { it.code ==  value }
                }
            }
            194.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    UnMuteMicrophoneState.values().find { it.code ==  value }
                }
            }
            195.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    MirrorLocalVideoState.values().find { it.code ==  value }
                }
            }
            // 196 is the highest tag read here. Adding an enum means choosing an unused byte and
            // adding a matching branch in writeValue.
            196.toByte() -> {
                (readValue(buffer) as Int?)?.let { value ->
                    MirrorRemoteVideoState.values().find { it.code ==  value }
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    /**
     * Every custom value is written as one tag byte followed by a payload, through a recursive
     * call to writeValue. Data classes send their fields as a list in a fixed order, and enums send
     * only their code. The tag and the field order here must match the case in readValueOfType
     * exactly. Changing either on one side alone makes the other side build the wrong type or read
     * the wrong index.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        // Branches are tested top to bottom and the first matching type wins. A value of no listed
        // type, null included, falls through to super.writeValue.
        when (value) {
            is SendbirdException -> {
                // write keeps only the low 8 bits of its int argument, so 129 goes out as the
                // single byte that readValueOfType matches as 129.toByte().
                stream.write(129)
                // The field order is code then message, matching indexes 0 and 1 in
                // readValueOfType.
                writeValue(stream, value.let { listOf(it.code, it.message) })
            }
            is InitializeRequest -> {
                stream.write(130)
                // A single-field class is still wrapped in a one-element list, because
                // readValueOfType reads it by index from a list.
                writeValue(stream, value.let { listOf(it.appId) })
            }
            is InitializeResponse -> {
                stream.write(131)
                // it.state is an enum, so the recursive writeValue lands on the InitializeState
                // branch and puts tag 168 and the code inside the list. The bytes are tag 131, the
                // base list tag and its size of 1, then 168 and the code.
                writeValue(stream, value.let { listOf(it.state) })
            }
            is AuthenticateRequest -> {
                stream.write(132)
                // userId then accessToken matches the index 0 and 1 reads in the 132 case. Because
                // both are Strings, swapping the order here would raise no error and would
                // silently exchange the two values on the other side.
                writeValue(stream, value.let { listOf(it.userId, it.accessToken) })
            }
            is AuthenticateResponse -> {
                stream.write(133)
                // The exception may be null, and it is still written as the second list element so
                // that readValueOfType finds the exception at index 1.
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is HandleRemoteNotificationResult -> {
                stream.write(134)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is Caller -> {
                stream.write(135)
                // The id and nickname go out in the order the 135 case reads them. Both must be
                // non-null for the read side to succeed.
                writeValue(stream, value.let { listOf(it.callerId, it.callerNickname) })
            }
            is AddCallListenerResponse -> {
                stream.write(136)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is GetCallRequest -> {
                stream.write(137)
                writeValue(stream, value.let { listOf(it.callId) })
            }
            is GetCallResponse -> {
                stream.write(138)
                // This and the next branch write the same field with different tags. The is-check
                // on the concrete class decides whether 138 or 139 is sent, which decides the
                // class the receiver builds.
                writeValue(stream, value.let { listOf(it.state) })
            }
            is GetOnGoingCallsResponse -> {
                stream.write(139)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is EndCallResponse -> {
                stream.write(140)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is AnswerCallResponse -> {
                stream.write(141)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is DirectCallsSwitchCameraResponse -> {
                stream.write(142)
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is CallStartVideoResponse -> {
                stream.write(143)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is CallStopVideoResponse -> {
                stream.write(144)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is CallMuteMicrophoneResponse -> {
                stream.write(145)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is CallUnMuteMicrophoneResponse -> {
                stream.write(146)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is CallMirrorVideoResponse -> {
                stream.write(147)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is RemoteVideoSettings -> {
                stream.write(148)
                // isEnabled is a Boolean, so the base codec writes its own true or false tag
                // inside the list. The read side casts it back to Boolean.
                writeValue(stream, value.let { listOf(it.isEnabled) })
            }
            is LocalVideoSettings -> {
                stream.write(149)
                writeValue(stream, value.let { listOf(it.isEnabled) })
            }
            is RemoteAudioSettings -> {
                stream.write(150)
                writeValue(stream, value.let { listOf(it.isEnabled) })
            }
            is LocalAudioSettings -> {
                stream.write(151)
                writeValue(stream, value.let { listOf(it.isEnabled) })
            }
            is GetCachedRoomByIdResponse -> {
                stream.write(152)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is FetchByRoomIdResponse -> {
                stream.write(153)
                // A null exception is written by the base codec as its null tag. A non-null one
                // recurses into the SendbirdException branch and is sent as tag 129 with its own
                // two-element list.
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is AddRoomListenerResponse -> {
                stream.write(154)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is EnterRoomResponse -> {
                stream.write(155)
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is ExitRoomResponse -> {
                stream.write(156)
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is RemoveAllListenersResponse -> {
                stream.write(157)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is RemoveListenerResponse -> {
                stream.write(158)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is GroupCallsSwitchCameraResponse -> {
                stream.write(159)
                // This must stay tag 159. Tag 142 would make the receiver build
                // DirectCallsSwitchCameraResponse and then fail when it casts the nested
                // GroupCallsSwitchCameraState.
                writeValue(stream, value.let { listOf(it.state, it.exception) })
            }
            is StartVideoResponse -> {
                stream.write(160)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is StopVideoResponse -> {
                stream.write(161)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is FetchBluetoothDevicesResponse -> {
                stream.write(162)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is ResumeVideoCapturerStateMessage -> {
                stream.write(163)
                // Only the state field is sent, and it is wrapped in a one-element list to match
                // the single index the 163 case reads.
                writeValue(stream, value.let { listOf(it.state) })
            }
            is MuteMicrophoneResponse -> {
                stream.write(164)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is UnMuteMicrophoneResponse -> {
                stream.write(165)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is MirrorLocalVideoResponse -> {
                stream.write(166)
                writeValue(stream, value.let { listOf(it.state) })
            }
            is MirrorRemoteVideoResponse -> {
                stream.write(167)
                // This is the last data-class branch. The enum branches that follow are matched
                // for enum values passed directly and for states reached through the recursive
                // calls above.
                writeValue(stream, value.let { listOf(it.state) })
            }
            is InitializeState -> {
                // Enums go out as their code alone, so each constant's code must be unique within
                // its enum. With a duplicate, find in readValueOfType would return the first constant carrying
                // that code.
                stream.write(168)
                // readValueOfType casts the code to Int?, so the code must decode as an Int on the
                // receiving side. A code wider than 32 bits would arrive as Long and throw
                // ClassCastException there.
                writeValue(stream, value.code)
            }
            is AuthenticateState -> {
                stream.write(169)
                writeValue(stream, value.code)
            }
            is HandleRemoteNotificationState -> {
                stream.write(170)
                writeValue(stream, value.code)
            }
            is AddCallListenerState -> {
                stream.write(171)
                writeValue(stream, value.code)
            }
            is GetCallState -> {
                stream.write(172)
                writeValue(stream, value.code)
            }
            is EndCallState -> {
                stream.write(173)
                writeValue(stream, value.code)
            }
            is AcceptStatus -> {
                stream.write(174)
                writeValue(stream, value.code)
            }
            is DirectCallsSwitchCameraState -> {
                stream.write(175)
                // The code is resolved only within DirectCallsSwitchCameraState, so it may equal a
                // code in another enum. The tag, not the code, picks the enum.
                writeValue(stream, value.code)
            }
            is CallStartVideoState -> {
                stream.write(176)
                writeValue(stream, value.code)
            }
            is CallStopVideoState -> {
                stream.write(177)
                writeValue(stream, value.code)
            }
            is CallMuteMicrophoneState -> {
                stream.write(178)
                writeValue(stream, value.code)
            }
            is CallUnMuteMicrophoneState -> {
                stream.write(179)
                writeValue(stream, value.code)
            }
            is CallMirrorVideoState -> {
                stream.write(180)
                writeValue(stream, value.code)
            }
            is GetCachedRoomByIdState -> {
                stream.write(181)
                writeValue(stream, value.code)
            }
            is FetchByRoomIdState -> {
                stream.write(182)
                writeValue(stream, value.code)
            }
            is AddRoomListenerState -> {
                stream.write(183)
                writeValue(stream, value.code)
            }
            is EnterRoomState -> {
                stream.write(184)
                writeValue(stream, value.code)
            }
            is ExitRoomState -> {
                stream.write(185)
                writeValue(stream, value.code)
            }
            is RemoveAllListenersState -> {
                stream.write(186)
                writeValue(stream, value.code)
            }
            is RemoveListenerState -> {
                stream.write(187)
                writeValue(stream, value.code)
            }
            is GroupCallsSwitchCameraState -> {
                stream.write(188)
                // Tag 188 pairs with the 188 case. Reusing 175 here would decode group-call states
                // with the direct-call enum's codes.
                writeValue(stream, value.code)
            }
            is StartVideoState -> {
                stream.write(189)
                writeValue(stream, value.code)
            }
            is StopVideoState -> {
                stream.write(190)
                writeValue(stream, value.code)
            }
            is FetchBluetoothDevicesState -> {
                stream.write(191)
                writeValue(stream, value.code)
            }
            is ResumeVideoCapturerState -> {
                stream.write(192)
                // Tag 192 must match the ResumeVideoCapturerState case, not 163, which belongs to
                // the message class that wraps it.
                writeValue(stream, value.code)
            }
            is MuteMicrophoneState -> {
                stream.write(193)
                writeValue(stream, value.code)
            }
            is UnMuteMicrophoneState -> {
                stream.write(194)
                writeValue(stream, value.code)
            }
            is MirrorLocalVideoState -> {
                stream.write(195)
                writeValue(stream, value.code)
            }
            is MirrorRemoteVideoState -> {
                stream.write(196)
                // This is the last custom tag. A new enum added below this branch needs the same
                // number in readValueOfType.
                writeValue(stream, value.code)
            }
            else -> {
                // Every value not matched above is passed to super.writeValue unchanged.
                super.writeValue(stream, value)
            }
        }
    }
}
