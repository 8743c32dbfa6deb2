/*
 * Runs DispatchRunnable with a target, a kind number and one argument, and checks what each kind
 * does to its target. The run helper builds the runnable and runs it at once on the test thread,
 * so its effects are visible right after the call. The kinds used are 0x00 for a deferred
 * provider, 0x01 for a provider set, 0x04 for a future, 0x0A for a queue, 0x07 for report
 * metadata, 0x17 for a print task and 0x16 for a tile request sent over a Flutter BinaryMessenger.
 */
package app.dispatch

import app.inject.DeferredHandler
import app.inject.Provider
import app.inject.ValueProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchRunnableTest {
    private fun run(target: Any?, kind: Int, argument: Any?) = DispatchRunnable(target, kind, argument).run()

    /**
     * Wraps a fixed value as a ValueProvider.
     */
    private fun value(v: Any?) = object : ValueProvider {
        override fun get() = v
    }

    @Test
    fun aDeferredValueIsProvidedOnceAndASetQueuesUntilOpen() {
        val handed = mutableListOf<Any?>()
        val deferred = DeferredProvider(object : DeferredHandler {
            override fun handle(provider: Provider) {
                handed.add((provider as ValueProvider).get())
            }
        })
        run(deferred, 0x00, value("a"))
        // A second value for the same deferred provider throws, and the handler keeps only a.
        assertThrows(IllegalStateException::class.java) { run(deferred, 0x00, value("b")) }
        assertEquals(listOf("a"), handed)
        // A set built with null has not been opened, so c waits in pending.
        val closed = ProviderSet(null)
        run(closed, 0x01, value("c"))
        assertEquals(listOf("c"), closed.pending.map { it.get() })
    }

    @Test
    fun aFutureGetsTheCallsValueOrItsErrorAndAFullQueueRefuses() {
        val future = app.concurrent.TaskFuture()
        // The division by zero inside the callable becomes the future's error instead of escaping
        // run.
        run(java.util.concurrent.Callable { 1 / 0 }, 0x04, app.dispatch2.FutureHolder(future))
        assertEquals(ArithmeticException::class.java, future.error?.javaClass)
        val queue = androidx.lifecycle.l_2(1)
        // With one runnable already offered to d, the next dispatch throws.
        queue.d.offer(Runnable {})
        assertThrows(IllegalStateException::class.java) { run(queue, 0x0A, Runnable {}) }
    }

    @Test
    fun changedMetadataIsStoredAndWrittenOnlyWhenItChanges() {
        val pool = app.workers.WorkerPool()
        val metadata = app.reporting.ReportController.Metadata(pool)
        val controller = app.reporting.ReportController(app.reporting.ReportController.Core(metadata))
        val before = app.background.BackgroundTask.stored.size
        // " id " and "id" both come down to "id", so the second call is not a change.
        run(controller, 0x07, " id ")
        run(controller, 0x07, "id")
        // Blocks until a task submitted to the disk worker has completed before the checks run.
        pool.diskWorker.submit {}.get()
        assertEquals("id", metadata.valueReference.reference)
        // Across both calls exactly one background task was stored.
        assertEquals(1, app.background.BackgroundTask.stored.size - before)
    }

    @Test
    fun aPrintJobsEndStateReachesTheChannel() {
        val results = mutableListOf<String>()
        val channel = app.printing.PrintTask.Channel { _, done, error -> results.add("$done $error") }
        val waiting = booleanArrayOf(true)
        // Without a job, the channel receives done false with the error text, and the waiting flag
        // is cleared.
        run(app.printing.PrintTask(null, channel), 0x17, waiting)
        run(app.printing.PrintTask(app.printing.PrintTask.Job(3), channel), 0x17, booleanArrayOf(true))
        // The run with Job(3) sent nothing to the channel.
        assertEquals(listOf("false Unable to print"), results)
        assertEquals(false, waiting[0])
    }

    @Test
    fun aTileRequestGoesToDartOnTheMapsChannelAndItsReplyToTheRequest() {
        // A proxy that returns null for every method fills in the messenger methods that the fake
        // does not override.
        val none = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(io.flutter.plugin.common.BinaryMessenger::class.java)) { _, _, _ -> null } as io.flutter.plugin.common.BinaryMessenger
        var channelName = ""
        val dart = object : io.flutter.plugin.common.BinaryMessenger by none {
            override fun send(channel: String, message: java.nio.ByteBuffer?, callback: io.flutter.plugin.common.BinaryMessenger.BinaryReply?) {
                channelName = channel
                // rewind moves the buffer back to its start before the request list is decoded.
                val request = app.pigeon.TileCodec.INSTANCE.decodeMessage(message?.also { it.rewind() }) as List<*>
                // The reply echoes the request's third item, the zoom, which is 3 here.
                callback?.reply(app.pigeon.TileCodec.INSTANCE.encodeMessage(listOf("code", "zoom ${request[2]}", null))?.also { it.flip() })
            }
        }
        val request = app.tasks.TileRequest(app.messaging.TileProviderBridge(app.plugin.PluginChannel(".m", dart), "o"), 3)
        run(request, 0x16, app.pigeon.TilePosition(1, 2))
        // The channel name is the maps callback API name followed by the ".m" suffix the plugin
        // channel was given.
        assertEquals("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.m", channelName)
        assertEquals(true, request.outcome!!.contains("zoom 3"))
    }
}
