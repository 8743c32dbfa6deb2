/*
 * PayloadErrorLogger and VolumeReset are suspending lambdas, invoked here through their function
 * types. The logger writes Error retrieving payload under the source's tag with the throwable
 * attached. The reset sets the float holder back to 1.0.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import state.FloatHolder

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlaybackTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPayloadErrorIsLoggedAndTheVolumeReset() {
        val error = IllegalStateException("gone")
        runBlocking { (PayloadErrorLogger(PayloadSource("player"), null) as suspend (Throwable) -> Unit).invoke(error) }
        // Robolectric's shadow log is read by tag, and single fails unless exactly one entry was
        // written.
        val log = ShadowLog.getLogsForTag("player").single()
        assertEquals("Error retrieving payload", log.msg)
        assertEquals(error, log.throwable)
        val volume = FloatHolder(0.2f)
        runBlocking { (VolumeReset(volume, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        assertEquals(1.0f, volume.value)
    }
}
