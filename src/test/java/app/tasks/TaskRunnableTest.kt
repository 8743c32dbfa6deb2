/*
 * TaskRunnable runs one of several jobs chosen by its case index. Each job completes or fails a
 * CompletionSource, or calls a responder or handler. EmojiCompatLoader loads emoji metadata
 * through the installed font configuration and reports to a callback. That callback may arrive on
 * another thread, so the helper below waits on a queue.
 */
package app.tasks

import android.content.Intent
import android.view.KeyEvent
import completion.CompletionSource
import core.CoreApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaskRunnableTest {
    /**
     * Waits up to five seconds for either callback, and returns null if neither arrives.
     */
    private fun load(): String? {
        val done = LinkedBlockingQueue<String>()
        EmojiCompatLoader(RuntimeEnvironment.getApplication(), 2).load(object : loading.LoadCallback() {
            override fun onLoaded(metadata: Any?) = done.put("$metadata")
            override fun onFailed(throwable: Throwable?) = done.put("failed ${throwable?.message}")
        })
        return done.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun emojiMetadataLoadsThroughTheProviderOrFails() {
        // With no factory installed, the load fails with the provider message.
        config.EmojiConfigFactory.installed = null
        assertEquals("failed EmojiCompat font provider not available on this device.", load())
        // Once a loader is installed, its metadata is what reaches onLoaded.
        config.EmojiConfigFactory.installed = FontMetadataLoader("Noto")
        assertEquals("metadata of Noto", load())
    }

    @Test
    fun firebasePluginWorkCompletesItsSourceOrFailsIt() {
        val deleted = CoreApp("a", emptyMap(), true).apply { this.deleted = true }
        val failed = CompletionSource()
        // A deleted app makes case 3 fail its source with a message.
        TaskRunnable(null, deleted, failed, 3).run()
        assertEquals("FirebaseApp was deleted", failed.error?.message)
        val messaging = CompletionSource()
        // Case 8 reports the enabled flag back as isAutoInitEnabled.
        TaskRunnable(null, mapOf("enabled" to false), messaging, 8).run()
        assertEquals(mapOf("isAutoInitEnabled" to false), messaging.value)
        val intent = CompletionSource()
        // Any exception is swallowed here, because the check is only that the source was
        // completed.
        runCatching { TaskRunnable(null, Intent("x"), intent, 9).run() }
        assertTrue(intent.complete)
    }

    @Test
    fun theKeyUpGoesToTheResponderWithTheEventsTime() {
        val responder = keyboard.KeyResponder()
        // Case 1 sends a key-up for physical 7 and logical 8, stamped with the event time 55
        // rather than the down time 0.
        TaskRunnable(responder, keyboard.KeyMapping(7, 8), KeyEvent(0, 55, KeyEvent.ACTION_DOWN, 29, 0), 1).run()
        assertEquals(listOf("up physical=7 logical=8 at 55"), responder.sent)
    }

    @Test
    fun aResponseAndItsErrorReachTheSendersHandler() {
        var error: Any? = null
        // These Ref boxes stand in for captured variables, and the handler keeps whatever error it
        // receives.
        val handler = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = { _: Any?, e: Any? -> error = e } }
        val boxed = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = com.sendbird.calls.SendBirdException("e", 1) }
        // Case 5 passes the boxed exception to the handler unchanged.
        TaskRunnable(handler, object : com.sendbird.calls.internal.command.Command() {}, boxed, 5).run()
        assertEquals(boxed.element, error)
    }
}
