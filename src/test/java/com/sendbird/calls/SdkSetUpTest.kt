/*
 * Checks the SDK's account and option handling against the test server: push tokens,
 * deauthentication, authenticate's parameter check, logger levels, sounds and the thread that
 * callbacks run on. Tests sign in through signIn and turn each completion into a returned error
 * with result, where null means success. The thread and logger options are global, so tearDown
 * restores the main-looper handler and the warning level after each test.
 */
package com.sendbird.calls

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.dispatch.DispatchRunnable
import com.sendbird.calls.handler.CompletionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import support.result
import support.signIn
import support.waitUntil

/**
 * The SDK's set-up as its caller uses it (jobs B2 and B11): authenticate, push tokens,
 * deauthenticate and the options.
 */
@RunWith(RobolectricTestRunner::class)
class SdkSetUpTest {
    @After
    fun tearDown() {
        // Callback delivery is a global option; a Handler installed by one test would otherwise
        // carry every later test's callbacks.
        SendBirdCall.Options.setThreadOption(SendBirdCall.Options.ThreadOption.UI_THREAD, Handler(android.os.Looper.getMainLooper()))
        SendBirdCall.setLoggerLevel(SendBirdCall.LOGGER_WARNING)
    }

    @Test
    fun pushTokensAreRegisteredAndUnregistered() {
        signIn("a20")

        // Each step is checked through its error. A second unregister of the same token gets a
        // server error, which proves that the first one removed it.
        assertNull(result { h -> SendBirdCall.registerPushToken("token-1", true, CompletionHandler(h)) })
        assertNull(result { h -> SendBirdCall.unregisterPushToken("token-1", CompletionHandler(h)) })
        // The server no longer holds it.
        assertEquals(400200, result { h -> SendBirdCall.unregisterPushToken("token-1", CompletionHandler(h)) }?.code)
        assertNull(result { h -> SendBirdCall.registerPushToken("token-2", false, CompletionHandler(h)) })
        // unregisterAllPushTokens removes token-2 as well, so unregistering it on its own
        // afterwards fails the same way.
        assertNull(result { h -> SendBirdCall.unregisterAllPushTokens(CompletionHandler(h)) })
        assertEquals(400200, result { h -> SendBirdCall.unregisterPushToken("token-2", CompletionHandler(h)) }?.code)
    }

    @Test
    fun deauthenticateSignsTheUserOut() {
        signIn("a21")
        // The teardown is the first commit's DispatchRunnable (0x0D): its result is posted from it.
        var postedFromRunnable = false
        // A Handler subclass that checks, for every message it is asked to send, whether a
        // DispatchRunnable is on the current stack; once the flag turns true it stays true.
        SendBirdCall.Options.setThreadOption(SendBirdCall.Options.ThreadOption.HANDLER, object : Handler(Looper.getMainLooper()) {
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
                postedFromRunnable = postedFromRunnable || Thread.currentThread().stackTrace.any { it.className == DispatchRunnable::class.java.name }
                return super.sendMessageAtTime(msg, uptimeMillis)
            }
        })

        // After deauthenticating there is no current user. Calls that need one, including a second
        // deauthenticate, fail with the same error code.
        assertNull(result { h -> SendBirdCall.deauthenticate(CompletionHandler(h)) })
        assertTrue(postedFromRunnable)
        assertNull(SendBirdCall.currentUser)
        assertEquals(1800303, result { h -> SendBirdCall.registerPushToken("token", false, CompletionHandler(h)) }?.code)
        assertEquals(1800303, result { h -> SendBirdCall.deauthenticate(CompletionHandler(h)) }?.code)
    }

    @Test
    fun authenticateChecksTheAppIdAndUserIdFirst() {
        signIn("a22")
        var error: SendBirdException? = null
        var done = false
        // An empty id fails the parameter check with INVALID_PARAMETER_VALUE, and the user signed
        // in before stays signed in.
        SendBirdCall.authenticate(AuthenticateParams("")) { _, e ->
            error = e
            done = true
        }
        waitUntil { done }

        assertEquals(SendBirdError.INVALID_PARAMETER_VALUE, error?.code)
        assertEquals("a22", SendBirdCall.currentUser?.userId)
    }

    @Test
    fun loggerLevelDecidesWhatIsLogged() {
        signIn("a24")
        // Clearing first stops log lines from sign-in from counting against the LOGGER_NONE check.
        ShadowLog.clear()
        // At LOGGER_NONE even getCall's entry line is not logged. After switching to LOGGER_INFO,
        // the same call logs its id under the SendBirdCalls tag.
        SendBirdCall.setLoggerLevel(SendBirdCall.LOGGER_NONE)
        SendBirdCall.getCall("none")
        assertTrue(ShadowLog.getLogsForTag("SendBirdCalls").isEmpty())

        SendBirdCall.setLoggerLevel(SendBirdCall.LOGGER_INFO)
        SendBirdCall.getCall("some")
        assertTrue(ShadowLog.getLogsForTag("SendBirdCalls").any { it.msg.contains("getCall(callId: some)") })
    }

    @Test
    fun soundsAreKeptPerType() {
        // Sounds are kept in a map keyed by type. Adding stores the resource id, and removing
        // drops the key altogether.
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.DIALING, 7)
        assertEquals(7, SendBirdCall.Options.soundResIdMap[SendBirdCall.SoundType.DIALING])
        SendBirdCall.Options.removeDirectCallSound(SendBirdCall.SoundType.DIALING)
        assertFalse(SendBirdCall.Options.soundResIdMap.containsKey(SendBirdCall.SoundType.DIALING))
    }

    @Test
    fun callbacksRunOnTheThreadOfTheOption() {
        signIn("a23")
        // A separate looper thread; with the HANDLER option, the completion runs on it instead of
        // on the test thread or the main looper.
        val thread = HandlerThread("callbacks").apply { start() }
        SendBirdCall.Options.setThreadOption(SendBirdCall.Options.ThreadOption.HANDLER, Handler(thread.looper))

        var callbackThread: Thread? = null
        SendBirdCall.registerPushToken("token", false) { callbackThread = Thread.currentThread() }
        waitUntil { callbackThread != null }

        assertEquals(thread, callbackThread)
        // Quit so that the thread does not outlive the test; tearDown then puts the option back on
        // the main looper.
        thread.quitSafely()
    }
}
