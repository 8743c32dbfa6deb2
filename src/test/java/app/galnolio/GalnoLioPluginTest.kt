/*
 * Checks that GalnoLioPlugin delivers only the first result per instance, and delivers it on the
 * main thread. Delivery is posted, so nothing reaches the callback until the main looper idles.
 * The later result is dropped and logged under the plugin's tag.
 */
package app.galnolio

import core.Outcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GalnoLioPluginTest {
    @Test
    fun onlyTheFirstResultReachesTheCallbackOnTheMainThread() {
        val received = mutableListOf<Any?>()
        val plugin = GalnoLioPlugin(object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? = received.add((p1 as Outcome).value)
        }, "auth")
        plugin.invoke(Outcome("first"))
        plugin.invoke(Outcome("second"))
        assertEquals(emptyList<Any?>(), received)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("first"), received)
        // The log line ends with the rejected outcome's text, after a newline.
        assertEquals("Attempted to send result after initial reply:\n| Success(second)", ShadowLog.getLogsForTag("AmplifyGalnoLioPlugin(auth)").single().msg)
    }
}
