/*
 * Gathers many unrelated callbacks into one class: each instance serves one role, picked by the
 * kind number and the target object it was built with, and every method casts target to the type
 * its role needs. Where one interface has more than one role (onResult with only an exception,
 * onMessage, onComplete), kind picks the branch. A method called on an instance built for another
 * role fails with a ClassCastException, so kind and target must be paired at construction. The
 * other roles are chosen by which interface method the caller invokes: an HTTP log upload, a
 * Flutter message reply, a reflective constructor, a view-class matcher and a token-bundle parser.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import app.backend.UploadBackend
import app.calls.AuthenticateResponse
import app.calls.AuthenticateState
import app.calls.DirectCallsSwitchCameraState
import app.calls.GroupCallsSwitchCameraResponse
import app.calls.GroupCallsSwitchCameraState
import app.calls.ResultHandler
import app.calls.DirectCallsSwitchCameraResponse
import app.encoders.EncodeException
import app.json.JsonEncoderConfig
import app.json.JsonEncoderContext
import app.logging.TransportLog
import app.logs.LogBatch
import app.logs.LogResponse
import app.mapsdk.MapsSdk
import app.mapsinit.MapsInitHandler
import app.pigeon.PlatformError
import app.pigeon.RendererType
import app.pinpoint.PinpointPlugin
import app.providers.ValueProvider
import app.push.PendingServiceRequest
import app.push.WakefulIntents
import app.replies.Block
import app.requests.HttpRequest
import app.retries.RequestSender
import app.sessions.SessionEvents
import app.transformers.PayloadTransformer
import app.views.ViewMatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import com.google.crypto.tink.shaded.protobuf.c0_2
import app.calls.toPigeon
import com.google.protobuf.f_2
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import io.flutter.plugin.common.BasicMessageChannel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class MultiHandler : ViewMatcher, BasicMessageChannel.MessageHandler<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>, ValueProvider, AuthenticateHandler, CompletionHandler, PayloadTransformer, RequestSender, ObjectConstructor<Any> {
    // kind selects which callback this instance serves; target is that callback's state
    val kind: Int
    val target: Any?
    constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }
    /**
     * Fixes kind at 8 for the string-provider role; get() depends on target being this lambda.
     */
    constructor(provider: () -> String) { kind = 8; target = provider }

    /**
     * The error state keeps e (passed through toPigeon) in the response. If the response's result
     * reports a failure, the callback completes with that failure instead.
     */
    override fun onResult(user: User?, e: SendBirdException?) {
        // The completer answers the Flutter side, and each branch below replies exactly once.
        val reply = (target as ResultHandler).completer
        if (e == null) {
            // The user argument is not read; a null exception alone means success, with no error
            // attached.
            val response = AuthenticateResponse(AuthenticateState.AUTHENTICATED, null)
            val error = Result.success(response).exceptionOrNull()
            if (error != null) reply.reply(c0_2.wrapError(error))
            else reply.reply(listOf(response))
            return
        }
        val response = AuthenticateResponse(AuthenticateState.EXCEPTION, e.toPigeon())
        val error = Result.success(response).exceptionOrNull()
        if (error != null) reply.reply(c0_2.wrapError(error))
        else reply.reply(listOf(response))
    }

    override fun onResult(e: SendBirdException?) {
        // Kind 10 answers a direct-call camera switch; every other kind answers a group-call
        // switch with the same success or exception shape.
        when (kind) {
            10 -> {
                val reply = (target as ResultHandler).completer
                if (e == null) {
                    val response = DirectCallsSwitchCameraResponse(DirectCallsSwitchCameraState.CAMERA_SWITCHED)
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) reply.reply(c0_2.wrapError(error))
                    else reply.reply(listOf(response))
                } else {
                    val response = DirectCallsSwitchCameraResponse(DirectCallsSwitchCameraState.EXCEPTION, e.toPigeon())
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) reply.reply(c0_2.wrapError(error))
                    else reply.reply(listOf(response))
                }
            }
            else -> {
                val reply = (target as ResultHandler).completer
                if (e != null) {
                    // The branch order is the reverse of the kind-10 case, but the outcome is the
                    // same: a non-null e gives EXCEPTION with e converted.
                    val response = GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.EXCEPTION, e.toPigeon())
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) reply.reply(c0_2.wrapError(error))
                    else reply.reply(listOf(response))
                } else {
                    val response = GroupCallsSwitchCameraResponse(GroupCallsSwitchCameraState.CAMERA_SWITCHED)
                    val error = Result.success(response).exceptionOrNull()
                    if (error != null) reply.reply(c0_2.wrapError(error))
                    else reply.reply(listOf(response))
                }
            }
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): f_2 {
        // The backend supplies both the read timeout and the encoder used for the request body.
        val backend = target as UploadBackend
        val tag = "TRuntime." + "CctTransportBackend"
        val url = request.url as URL
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        val timeOut = backend.readTimeout
        // Connect timeout is a fixed 30000 ms (30 s), while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = timeOut
        connection.doOutput = true
        // Redirects are not followed here, so a 301, 302 or 307 reaches the check further down and
        // its Location goes back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // Content-Encoding gzip states that the body is compressed; the GZIPOutputStream below is
        // what makes it so.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = (request.apiKey as String?)
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Writing happens inside nested use blocks, so closing the gzip stream writes its
            // trailer before the connection's output is closed.
            connection.outputStream.use { out ->
                GZIPOutputStream(out).use { gzipOutputStream ->
                    val writerObj = backend.dataEncoder
                    val batch = request.requestBody as LogBatch
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = writerObj.delegate as JsonEncoderConfig
                    val jsonWriter = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
                    jsonWriter.write(batch)
                    jsonWriter.finish()
                    // The flush must happen inside the gzip block: text still held in the
                    // BufferedWriter would be missing when the gzip stream closes.
                    jsonWriter.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return f_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return f_2(500, null, 0L)
        } catch (e: EncodeException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return f_2(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return f_2(400, null, 0L)
        }
        // Reading responseCode sends the request and waits for the server's reply.
        val statusCode = connection.responseCode
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Status Code: %d", statusCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // 302, 301 and 307 are handed back with the URL from the Location header, so the caller
        // can retry there.
        if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP || statusCode == HttpURLConnection.HTTP_MOVED_PERM || statusCode == 307) {
            val newUrl = connection.getHeaderField("Location")
            return f_2(statusCode, URL(newUrl), 0L)
        }
        // Any other non-200 status, such as 404 or 503, is returned with a null URL and zero wait.
        if (statusCode != 200) {
            return f_2(statusCode, null, 0L)
        }
        return connection.inputStream.use { inputStream0 ->
            val inp = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream0) else inputStream0
            inp.use { inStream ->
                val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(inStream))).waitMillis
                f_2(statusCode, null, waitMillis)
            }
        }
    }

    override fun apply(o: Any?): Any {
        // The event is encoded to a JSON string and then returned as UTF-8 bytes.
        val json = SessionEvents.SESSION_EVENT_ENCODER.encode(o)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return json.toByteArray(Charsets.UTF_8)
    }

    override fun onMessage(message: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            3 -> {
                val arguments = ArrayList<Any?>()
                val args = message as ArrayList<*>
                var preferredRenderer = 0
                // A null renderer is allowed and leaves preferredRenderer at 0.
                val renderer = args[0] as RendererType?
                val reply = Block(arguments, result, 8)
                val handler = target as MapsInitHandler
                // Only one initialization may be under way: if the handler is already initialized
                // or a reply is already pending in the shared pendingResult, the call is rejected
                // with an error.
                if (!handler.initialized && MapsInitHandler.pendingResult == null) {
                    // The reply is stored before initialize is called, so a second call arriving
                    // before it finishes sees it and is rejected.
                    MapsInitHandler.pendingResult = reply
                    if (renderer != null) {
                        // Renderer ordinal 0 gives preferredRenderer 1, ordinal 1 gives 2, and any
                        // other ordinal keeps 0; for example, a renderer at ordinal 1 passes 2 to
                        // MapsSdk.initialize.
                        val ordinal = renderer.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                preferredRenderer = 2
                            }
                        } else {
                            preferredRenderer = 1
                        }
                    }
                    MapsSdk.initialize(handler.context as Context, preferredRenderer, handler)
                } else {
                    reply.error(PlatformError("Renderer already initialized", "Renderer initialization called multiple times", null))
                }
            }
            else -> {
                val responseList = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val pinpointAppId = args[0] as String
                val plugin = target as PinpointPlugin
                val context = plugin.context
                // With no context the reply is a three-item error list: the exception text, its
                // simple class name, and a line with the cause (null here) and the stack trace.
                if (context == null) {
                    val e: Throwable = Exception("Application context is null")
                    val errorList = ArrayList<Any?>(3)
                    errorList.add(e.toString())
                    errorList.add(e.javaClass.simpleName)
                    errorList.add("Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                    result.reply(errorList)
                } else {
                    // Preferences are opened once and cached on the plugin, in a file named per
                    // app id.
                    val prefs = plugin.preferences ?: context.getSharedPreferences(pinpointAppId + "515d6767-01b7-49e5-8273-c8d11b0f331d", Context.MODE_PRIVATE)
                    plugin.preferences = prefs
                    // The reply holds the stored UniqueId, or null when nothing was saved under
                    // that key.
                    responseList.add(0, prefs.getString("UniqueId", null))
                    result.reply(responseList)
                }
            }
        }
    }
    fun encodeBitmap(bitmap: Bitmap?) {
        // target is the Block whose success or error answers the snapshot request.
        val baseCallback = target as Block
        if (bitmap == null) {
            baseCallback.error(PlatformError("Snapshot failure", "Unable to take snapshot", null))
        } else {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 does not affect the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val data = baos.toByteArray()
            // recycle comes after compress and toByteArray, because a recycled bitmap can no
            // longer be read; only the byte copy is passed on.
            bitmap.recycle()
            baseCallback.success(data)
        }
    }
    override fun construct(): Any {
        val ctor = target as Constructor<*>
        try {
            // Only a no-argument constructor is used; passing arguments would need a different
            // call.
            return ctor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(ctor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            // The constructor's own exception is passed as the cause, not the reflection wrapper,
            // so the real failure shows in the trace.
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(ctor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    /**
     * The task's outcome is not read: each branch runs whether the task succeeded, failed or was
     * cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                // Kind 5 completes the wakeful intent kept in target.
                WakefulIntents.complete(target as Intent)
            }
            6 -> {
                (target as PendingServiceRequest).completion.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }
    /**
     * Returns true as soon as the view is an instance of any listed class, including a subclass;
     * an empty array matches nothing.
     */
    override fun matches(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val classes: Array<Class<*>> = target as Array<Class<*>>
        val classCount = classes.size
        for (i in 0 until classCount) {
            if (classes[i].isInstance(view)) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        // The provider lambda runs again on each call, so every get() returns a freshly computed
        // string.
        return (target as () -> String).invoke()
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any {
        // getResult rethrows an IOException stored in a failed task, and a null bundle counts as
        // service not available.
        val result = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are checked in a fixed order: registration_id first, then unregistered, then error.
        val token = result.getString("registration_id")
        if (token != null) return token
        val unregistered = result.getString("unregistered")
        if (unregistered != null) return unregistered
        val error = result.getString("error")
        // An error of "RST" becomes INSTANCE_ID_RESET, and any other error text is thrown as is;
        // for example, error "X" throws IOException("X").
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        else if (error != null) throw IOException(error)
        else {
            // A bundle with none of the three keys is logged with a new Throwable to record the
            // stack, then reported as service not available.
            Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }
}
