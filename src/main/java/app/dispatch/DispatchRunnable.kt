/*
 * Runs one of many small deferred actions through a single Runnable. The integer kind picks the
 * action, and target and argument are cast to the types that action needs. A caller builds an
 * instance with a matching triple and hands it to whatever executes Runnables; the action then
 * runs on that thread. Several branches lock the target before touching shared fields, and several
 * report results through callbacks, futures or latches instead of returning a value. A mismatched
 * kind and object pair only fails with a ClassCastException when run executes, not when the
 * instance is built.
 */
package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import androidx.activity.ComponentActivity
import app.activity.ActivityDispatcher
import app.apps.NamedApp
import app.background.BackgroundTask
import app.batch.BatchSender
import app.channel.ValueProducer
import app.concurrent.TaskFuture
import app.concurrent.ThreadSettings
import app.consumers.ResolverConsumer
import app.dispatch2.FinishState
import app.dispatch2.FutureHolder
import app.events.Event
import app.events.EventSubscriber
import app.fonts.FontCallback
import app.futures.FailureResult
import app.hosting.HostState
import app.inject.ValueProvider
import app.messaging.TileProviderBridge
import app.pigeon.TileCodec
import app.pigeon.TilePosition
import app.plugin.PluginChannel
import app.printing.PrintTask
import app.runtime.TransportContext
import app.profile.ContextRunnable
import app.profile.HandlerFactory
import app.registry.InstanceRegistry
import app.reporting.FlagStore
import app.reporting.ReportController
import app.results.ResultCallback
import app.serial.SerialQueue
import app.tasks.TileRequest
import app.text.StringLimits
import app.transport.DeliveryRuntime
import app.transport.Priority
import app.upload.UploadWorker
import app.workers.WorkerPool
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.client.WebSocketMessages
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.pc.MediaEncoder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import org.webrtc.VideoFrame

/**
 * Holds the untyped inputs for one deferred action. Any kind not listed in run falls to the
 * serial-queue branch.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0x00 -> {
                val provider = target as DeferredProvider
                val value = argument as ValueProvider
                // Kind 0 sets a deferred provider's value once. A delegate other than
                // DeferredProvider.EMPTY means a value was already given, so a second call throws.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking and clearing the pending handler and setting the delegate happen in one
                // locked step, and the handler is then called outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pending
                }
                handler.handle(value)
            }
            0x01 -> {
                val value: ValueProvider = argument as ValueProvider
                val holder = target as ProviderSet
                synchronized(holder) {
                    // Kind 1 queues providers in pending while values is null. Once values exists,
                    // each provider is resolved with get() immediately and its result is stored.
                    if (holder.values == null) {
                        holder.pending.add(value)
                    } else {
                        holder.values.add(value.get())
                    }
                }
            }
            0x02 -> ((target as Map.Entry<*, *>).key as EventSubscriber).onEvent(argument as Event)
            0x03 -> {
                val wrapper = target as ThreadSettings
                // Kind 3 applies the saved priority, and the StrictMode policy if one is present,
                // to the current thread before running the task. Both settings stay on that thread
                // afterwards.
                Process.setThreadPriority(wrapper.priority)
                wrapper.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (argument as Runnable).run()
            }
            0x04 -> {
                val callable: Callable<*> = target as Callable<*>
                val task: FailureResult = (argument as FutureHolder).future as TaskFuture
                // Kind 4 completes the future with the callable's result, or with the thrown
                // Exception. Errors are not caught and propagate to the executing thread.
                try {
                    task.set(callable.call())
                } catch (ex: Exception) {
                    task.setException(ex)
                }
            }
            0x05 -> {
                JobInfoSchedulerService.t
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false
                )
            }
            0x06 -> (target as FlagStore).putFlag(argument as String, false)
            0x07 -> {
                val listener = target as ReportController
                val tag = argument as String
                val upload = listener.core.metadata
                // Kind 7 cuts the tag to at most 1024 characters, then compares it with the stored
                // value under the reference's lock; a null only matches a null. A changed value is
                // stored with its mark set to true, and only then is a BackgroundTask built with 5
                // and the metadata and submitted to the disk worker.
                val encoded = StringLimits.truncate(1024, tag)
                val ref = upload.valueReference as AtomicMarkableReference<String?>
                synchronized(ref) {
                    val current = (upload.valueReference as AtomicMarkableReference<String?>).getReference()
                    val same = if (encoded == null) current == null else encoded == current
                    if (same) {
                        // This returns from run, so an unchanged value queues no disk task.
                        return
                    }
                    (upload.valueReference as AtomicMarkableReference<String?>).set(encoded, true)
                }
                (upload.workers as WorkerPool)
                    .diskWorker
                    .submit(BackgroundTask(5, upload))
            }
            0x08 -> (target as BatchSender).listener.onBatch(argument as ArrayList<*>)
            0x09 -> {
                val pool = target as UploadWorker
                val done: CountDownLatch = argument as CountDownLatch
                // Kind 9 asks the delivery runtime to upload for the helper's context at the
                // highest priority. Any Exception is swallowed.
                try {
                    val descriptor = pool.helper
                    val d1: Priority = Priority.HIGHEST
                    val sched = (descriptor.context as TransportContext).withPriority(d1)
                    DeliveryRuntime
                        .getInstance()
                        .uploader
                        .upload(sched, 1)
                } catch (ignored: Exception) {
                    // failures are ignored; the latch is released either way
                }
                // The latch is counted down after both success and failure, so a waiting thread is
                // always released.
                done.countDown()
            }
            0x0A -> {
                val r: androidx.lifecycle.l_2 = target as androidx.lifecycle.l_2
                val q: Runnable = argument as Runnable
                // Kind 10 throws IllegalStateException when the offer is refused, rather than
                // dropping the runnable.
                if (r.d.offer(q)) {
                    r.a()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }
            0x0B -> {
                val handler = HandlerFactory.create(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 and the post runs 5000
                // to 5999 milliseconds later on the main looper.
                val extraDelay = Random().nextInt(Math.max(1000, 1))
                val ctx: Context = argument as Context
                handler.postDelayed(ContextRunnable(ctx, 0), (extraDelay + 5000).toLong())
            }
            0x0C -> {
                val token: String = target as String
                val deferred: ResultCallback = argument as ResultCallback
                val instances: HashMap<*, *> = InstanceRegistry.instances
                try {
                    // Kind 12 looks up the named instance and deletes it. An IllegalStateException
                    // from delete is ignored and still reported as success, while any Exception
                    // from the lookup goes to error.
                    val engine = NamedApp.getInstance(token)
                    try {
                        engine.delete()
                    } catch (ignored: IllegalStateException) {
                    }
                    deferred.success(null)
                } catch (ex: Exception) {
                    deferred.error(ex)
                }
            }
            // Kinds 13 to 19 only forward target and argument to static helpers, on whatever
            // thread is executing run.
            0x0D -> SendBirdCallMain.finishDeauthenticate(target as SendBirdCallMain, argument as CompletionHandler?)
            0x0E -> CommandRouter.dispatchPushCommand(target as CommandRouter, argument as PushCommand)
            0x0F -> CommandRouter.dispatchInternalCommand(target as CommandRouter, argument as InternalCommand)
            0x10 -> WebSocketMessages.onMessage(target as WebSocketClient, argument as String)
            0x11 -> MediaEncoder.finishRelease(target as MediaEncoder, argument as () -> Unit)
            0x12 -> MediaEncoder.drawFrame(target as MediaEncoder, argument as VideoFrame)
            0x13 -> FlutterFirebaseMessagingBackgroundService.B.O(target as Intent, argument as CountDownLatch)
            0x14 -> {
                // Kind 20 finishes the activity held in the reference, and sets activityFinished
                // only when that activity is not null.
                val a = (target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as Activity?
                if (a != null) {
                    a.finish()
                    (argument as FinishState).activityFinished = true
                }
            }
            0x15 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as ActivityDispatcher
                ComponentActivity.M
                val observer = androidx.lifecycle.v_2(dispatcher, 1, activity)
                activity.t.a(observer)
            }
            0x16 -> {
                val sender = target as TileRequest
                val root = sender.bridge as TileProviderBridge
                val ownerInfo = root.channel as PluginChannel
                // Kind 22 sends the overlay id, the tile position and the zoom as a Long over a
                // channel whose name ends with the channel's suffix. The reply goes to a
                // CallbackDispatcher of kind 0x0B that also receives the channel name.
                val dependencyId: Long = sender.zoom.toLong()
                val name =
                    "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile${ownerInfo.suffix as String?}"
                val api = BasicMessageChannel(ownerInfo.messenger as BinaryMessenger, name, TileCodec.INSTANCE, null)
                val listener = CallbackDispatcher(sender, 0x0B, name)
                api.send(
                    ArrayList(
                        Arrays.asList(
                            root.overlayId as String?,
                            argument as TilePosition,
                            dependencyId
                        )
                    ),
                    listener
                )
            }
            0x17 -> {
                val that = target as PrintTask
                val d = that.printJob
                // Kind 23 treats a missing print job as state 6. States 5, 7 and 6 each report a
                // result and clear success[0]; only state 5 reports true, and only state 6 carries
                // a message. Any other state reports nothing and leaves the flag unchanged.
                val state = if (d == null) 6 else d.getInfo().getState()
                val success = argument as BooleanArray
                val observer = that.channel
                if (state == 5) {
                    observer.onJobResult(that, true, null)
                    success[0] = false
                } else if (state == 7) {
                    observer.onJobResult(that, false, null)
                    success[0] = false
                } else if (state == 6) {
                    observer.onJobResult(that, false, "Unable to print")
                    success[0] = false
                }
            }
            0x18 -> {
                val that = target as PrintTask
                val job = that.printJob
                // Kind 24 reports true only if a job exists and is completed, passing the
                // exception's message as the text.
                val done = job != null && job.isCompleted()
                that.channel.onJobResult(that, done, (argument as Exception).message)
            }
            0x19 -> (target as FontCallback).onFontLoaded(argument as Typeface)
            0x1A -> {
                val resolver = (target as HostState).resolver
                val consumer = argument as ResolverConsumer
                // Kind 26 hands the host state's resolver to the consumer.
                consumer.accept(resolver)
            }
            0x1B -> {
                val deferred = argument as ResultCallback
                val proxy = target as ValueProducer
                try {
                    // Kind 27 passes the produced value to success; an Exception from produce goes
                    // to error instead.
                    deferred.success(proxy.produce())
                } catch (ex: Exception) {
                    deferred.error(ex)
                }
            }
            else -> {
                val r = argument as Runnable
                val captured = target as SerialQueue
                try {
                    // The default branch calls next() in finally, so the serial queue moves on
                    // even when the runnable throws, and the exception still propagates.
                    r.run()
                } finally {
                    captured.next()
                }
            }
        }
    }
}
