/*
 * Drives the calls plugin through PluginHarness against a local calls server and checks what each
 * channel answers during setup. Each test attaches a fresh engine. It sends channel messages by
 * name with response when it needs the reply, or with call when it only needs the effect. It then
 * reads back either the reply or the global SendBirdCall state. Authenticate is sent only after
 * initialize, and the options test changes process-wide timeouts, so it puts them back before it
 * ends.
 */
package app.calls

import com.sendbird.calls.SendBirdCall
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.CallsTestServer
import support.PluginHarness

/**
 * Jobs A0 (attach), A1 (initialize), A2 (authenticate) and A5's options, from the engine's side.
 */
@RunWith(RobolectricTestRunner::class)
class PluginSetUpTest {
    /**
     * Runs before every test, so each engine talks to a started server.
     */
    @Before
    fun startServer() = CallsTestServer.start()

    @Test
    fun attachRegistersEveryChannelAndBothViewTypes() {
        val engine = PluginHarness().attach()

        // The exact number of registered channel handlers, so adding or removing a channel changes
        // this expected value.
        assertEquals(34, engine.handlers.size)
        assertEquals(
            setOf("com.drhouse.sendbird.calls/views/remoteVideo", "com.drhouse.sendbird.calls/views/localVideo"),
            engine.viewFactories.keys
        )
        // With no call or room held, the channels answer so rather than fail.
        assertEquals(EndCallResponse(EndCallState.CALL_NOT_INITIALIZED), engine.response("HostSendbirdCallsApi.endCall"))
        assertEquals(ExitRoomResponse(ExitRoomState.ROOM_NOT_INITIALIZED), engine.response("HostSendbirdRoomsApi.exit"))
        assertEquals(
            GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.ROOM_NOT_INITIALIZED),
            engine.response("HostSendbirdRoomsApi.switchCamera")
        )
    }

    @Test
    fun initializeSucceedsForAnAppIdAndFailsForAnEmptyOne() {
        val engine = PluginHarness().attach()

        // An empty app id gives FAILURE and "test-app" gives SUCCESS, so the earlier failure does
        // not stop a later initialize from working.
        assertEquals(InitializeResponse(InitializeState.FAILURE), engine.response("HostSendbirdInitApi.initialize", InitializeRequest("")))
        assertEquals(InitializeResponse(InitializeState.SUCCESS), engine.response("HostSendbirdInitApi.initialize", InitializeRequest("test-app")))
    }

    @Test
    fun authenticateGivesAuthenticatedOrTheServersError() {
        val engine = PluginHarness().attach()
        engine.response("HostSendbirdInitApi.initialize", InitializeRequest("test-app"))

        // A wrong token does not throw; the server's error code and message come back inside the
        // response with state EXCEPTION.
        assertEquals(
            AuthenticateResponse(AuthenticateState.EXCEPTION, SendbirdException(400302, "Invalid access token.")),
            engine.response("HostSendbirdInitApi.authenticate", AuthenticateRequest("a1", "wrong"))
        )
        assertEquals(
            AuthenticateResponse(AuthenticateState.AUTHENTICATED, null),
            engine.response("HostSendbirdInitApi.authenticate", AuthenticateRequest("a1", "a1-token"))
        )
        // A successful authenticate also sets the library's current user to the id that was sent.
        assertEquals("a1", SendBirdCall.currentUser?.userId)
    }

    @Test
    fun timeoutChannelsChangeTheOptions() {
        val engine = PluginHarness().attach()

        engine.call("HostSendbirdCallsApi.setRingingTimeout", 15)
        engine.call("HostSendbirdCallsApi.setCallConnectionTimeout", 25L)

        // Both channels write into the library's global options, and the Int and Long arguments
        // read back as 15 and 25 seconds.
        assertEquals(15, SendBirdCall.Options.ringingTimeoutSec)
        assertEquals(25, SendBirdCall.Options.callConnectionTimeoutSec)
        // Values that are not positive are ignored.
        engine.call("HostSendbirdCallsApi.setRingingTimeout", 0)
        assertEquals(15, SendBirdCall.Options.ringingTimeoutSec)
        // These options are global to the process, so both are set back to 60 to keep 15 and 25
        // from leaking into later tests.
        SendBirdCall.Options.setRingingTimeout(60)
        SendBirdCall.Options.setCallConnectionTimeout(60)
    }
}
