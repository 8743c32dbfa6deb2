/*
 * A single Runnable carries three untyped slots and a kind number that picks one of thirteen
 * branches in run(). The branches cover emoji metadata loading, key-event forwarding and ending a
 * view transition. Firebase core, Crashlytics and messaging branches complete a CompletionSource,
 * and others handle intents and channel method calls. The rest delegate to WebRTC render and
 * encode helpers or to call-command helpers. Each branch casts the slots to what its creator
 * passed, so a mismatched slot throws ClassCastException on the thread that runs it.
 */
package app.tasks

import keyboard.KeyMapping
import keyboard.KeyResponder

import android.content.Intent
import android.media.MediaCodec
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.b0_2

import arguments.CallArguments
import bridge.ChannelHolder
import channels.MethodInvoker
import collections.CompactMap
import completion.CompletionSource
import config.EmojiConfigFactory
import core.CoreApp
import coreplugin.AppMessage
import coreplugin.CorePlugin
import crashlytics.CrashlyticsPlugin
import app.firebase.IntentHandler
import loading.LoadCallback
import taskutil.TaskResults

import com.google.firebase.messaging.FirebaseMessaging
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.pc.MediaEncoder
import com.sendbird.calls.internal.state.DirectCallStateManager

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor

import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.audio.JavaAudioDeviceModule

class TaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    // Selects which of the tasks in run() is performed.
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Runs on the loader's own executor. The same executor is handed to the font loader,
            // under that loader's lock, and to the wrapping callback. Any failure is reported
            // through onFailed, and the executor is shut down.
            0 -> {
                val emojiState = target as EmojiCompatLoader
                val loadCallback = payload as LoadCallback
                val executorRef = extra as ThreadPoolExecutor
                try {
                    // A null config means the device has no font provider; throwing sends that
                    // case through the same catch as any other failure.
                    val provider = EmojiConfigFactory.create(emojiState.appContext)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val resolveLock = provider.metadataLoader as FontMetadataLoader
                    synchronized(resolveLock.lock) {
                        resolveLock.executor = executorRef
                    }
                    val internalCallback = LoaderCallback(loadCallback, executorRef)
                    (provider.metadataLoader as MetadataLoader).load(internalCallback)
                } catch (throwable: Throwable) {
                    loadCallback.onFailed(throwable)
                    executorRef.shutdown()
                }
            }
            1 -> {
                val delegate = target as KeyResponder
                val expectedTarget = payload as KeyMapping
                val eventState = extra as KeyEvent
                // Sends the mapping's physical and logical keys with the original event's
                // timestamp, passing false as the first argument.
                delegate.sendKeyEvent(false, expectedTarget.physicalKey, expectedTarget.logicalKey, eventState.eventTime)
            }
            2 -> {
                val parentContainer = target as ViewGroup
                val frag = extra as androidx.fragment.app.g_2
                // The view's transition is ended before the follow-up call on extra.
                parentContainer.endViewTransition(payload as View)
                (frag.c.u as b0_2).c(frag)
            }
            // Builds an AppMessage for the app and completes the source with it. Any Exception
            // completes the source exceptionally instead, including one from checkNotDeleted on a
            // deleted app or a null name or plugin constants.
            3 -> {
                val firebaseApp = payload as CoreApp
                val completionSource = extra as CompletionSource
                val appCache = CorePlugin.appCache
                try {
                    firebaseApp.checkNotDeleted()
                    val name = firebaseApp.name
                    firebaseApp.checkNotDeleted()
                    val optionsMessage = CorePlugin.toOptionsMessage(firebaseApp.options)
                    val options = firebaseApp.isDataCollectionEnabled()
                    // Waits on the plugin-constants task before the reply is built, so the reply
                    // always carries them or fails.
                    val pluginConstants = TaskResults.await(
                        FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp)
                    ) as Map<String, Any>?
                    completionSource.setResult(AppMessage().also {
                        it.name = name ?: throw IllegalStateException("Nonnull field \"name\" is null.")
                        it.options = optionsMessage
                        it.dataCollectionEnabled = options
                        it.pluginConstants = pluginConstants
                            ?: throw IllegalStateException("Nonnull field \"pluginConstants\" is null.")
                    })
                } catch (exception: Exception) {
                    completionSource.setException(exception)
                }
            }
            4 -> {
                val confirmTask = payload as CompletionSource
                val rootApp = extra as CoreApp
                try {
                    val resultMap = CompactMap<String, Any?>(0)
                    rootApp.checkNotDeleted()
                    // For any app other than "[DEFAULT]" the result map stays empty. The
                    // collection flag is read for the default app, not for rootApp.
                    if (rootApp.name == "[DEFAULT]") {
                        resultMap["isCrashlyticsCollectionEnabled"] =
                            CrashlyticsPlugin.isCollectionEnabled(target as CrashlyticsPlugin, CoreApp.getDefault())
                    }
                    confirmTask.setResult(resultMap)
                } catch (exception: Exception) {
                    confirmTask.setException(exception)
                }
            }
            5 -> {
                val outgoingCommand = extra as kotlin.jvm.internal.Ref.ObjectRef<*>
                // Kinds 5 to 7 only unpack the slots and pass them to static helpers, and the
                // helper's argument order starts with target.
                CommandRouter.deliverResponse(target as kotlin.jvm.internal.Ref.ObjectRef<*>, payload as Command?, outgoingCommand)
            }
            6 -> {
                val mediaEncoder = payload as MediaEncoder
                val audioSamples = extra as JavaAudioDeviceModule.AudioSamples
                MediaEncoder.encodeAudioSamples(target as MediaCodec, mediaEncoder, audioSamples)
            }
            7 -> {
                val sendBirdException = extra as SendBirdException?
                val cacheLabel = payload as DirectCallStateManager
                DirectCallStateManager.handleCommand(target as Command, cacheLabel, sendBirdException)
            }
            8 -> {
                val statusUpdate = payload as Map<*, *>
                val responseCallback = extra as CompletionSource
                try {
                    val messaging = FirebaseMessaging.getInstance()
                    // A missing "enabled" key makes the !! throw NullPointerException, which the
                    // catch reports through the source. The reply holds the value read back under
                    // isAutoInitEnabled.
                    messaging.i(statusUpdate["enabled"]!! as Boolean)
                    val result = CompactMap<String, Any?>(0)
                    val e = messaging.e
                    result["isAutoInitEnabled"] = e.i()
                    responseCallback.setResult(result)
                } catch (exception: Exception) {
                    responseCallback.setException(exception)
                }
            }
            9 -> {
                val incomingIntent = payload as Intent
                val intentCallback = extra as CompletionSource
                // The finally completes the source with null even when handleIntent throws, so the
                // waiter is not left waiting; the exception still leaves run().
                try {
                    (target as IntentHandler).handleIntent(incomingIntent)
                } finally {
                    intentCallback.setResult(null)
                }
            }
            10 -> {
                ((target as ChannelHolder).secondary as MethodInvoker).invokeMethod(
                    payload as String,
                    extra as CallArguments,
                    null
                )
            }
            11 -> {
                val latchHandle = payload as CountDownLatch
                val frameConsumer = extra as EglRenderer.FrameListener
                // Kind 11 hands the renderer, latch and frame listener to EglRenderer.b.
                EglRenderer.b(target as EglRenderer, latchHandle, frameConsumer)
            }
            else -> {
                // Kind 12 and any value not listed above land here, so an unexpected kind fails at
                // these casts rather than being ignored.
                val encoderState = extra as VideoFrame
                val i420Buffer = payload as VideoFrame.I420Buffer
                VideoFileRenderer.a(target as VideoFileRenderer, i420Buffer, encoderState)
            }
        }
    }
}
