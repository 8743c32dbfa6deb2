/*
 * Brings the Sendbird Calls SDK up for a test. signIn starts the test server, grants media
 * permissions, runs init and waits for authenticate's callback. result turns a callback-style call
 * into a blocking wait for its error. RecordingCallListener logs call events as strings for await.
 */
package support

import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DirectCallListener
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Signs the SDK in as userId (set up, then authenticated) against the test server.
 */
fun signIn(userId: String) {
    // start() sets the host properties and does nothing after its first call, so it runs before
    // init.
    CallsTestServer.start()
    grantMediaPermissions()
    SendBirdCall.init(RuntimeEnvironment.getApplication(), "test-app")
    var done = false
    var error: SendBirdException? = null
    SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken("$userId-token")) { _, e ->
        error = e
        done = true
    }
    waitUntil(what = "authenticate") { done }
    // A failed authentication is rethrown here, after the wait, so the test stops at sign-in.
    error?.let { throw it }
}

/**
 * Runs block with a handler and waits for the error it gives (null on success).
 */
fun result(block: ((SendBirdException?) -> Unit) -> Unit): SendBirdException? {
    var done = false
    var error: SendBirdException? = null
    block {
        error = it
        done = true
    }
    waitUntil(what = "result") { done }
    return error
}

/**
 * A call listener that keeps the names of the events it hears.
 */
class RecordingCallListener : DirectCallListener() {
    val events = CopyOnWriteArrayList<String>()

    /**
     * Matches whole strings, so list events must be awaited in the form List.toString prints them,
     * such as "itemsUpdated [k]".
     */
    fun await(event: String, timeoutMs: Long = 15000) = waitUntil(timeoutMs, event) { event in events }

    override fun onEstablished(call: DirectCall) { events.add("established") }
    override fun onConnected(call: DirectCall) { events.add("connected") }
    override fun onEnded(call: DirectCall) { events.add("ended") }
    override fun onRemoteAudioSettingsChanged(call: DirectCall) { events.add("remoteAudio") }
    override fun onRemoteVideoSettingsChanged(call: DirectCall) { events.add("remoteVideo") }
    override fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) { events.add("itemsUpdated $updatedKeys") }
    override fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) { events.add("itemsDeleted $deletedKeys") }
    override fun onUserHoldStatusChanged(call: DirectCall, isLocalUser: Boolean, isUserOnHold: Boolean) {
        events.add("hold local=$isLocalUser onHold=$isUserOnHold")
    }
}
