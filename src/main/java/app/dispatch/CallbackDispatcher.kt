/*
 * Bundles many unrelated callbacks into one class: each instance holds a target, an integer type
 * and an argument, and whichever interface method is invoked casts target and argument to the
 * types that method expects. Several methods branch on type to choose among behaviours, while the
 * others ignore it, so an instance works only through the method and type it was built for, and a
 * mismatched pairing fails at the cast. Results leave through the objects passed in, such as
 * Flutter replies, method channel results, token callbacks or rows returned from a transaction.
 * The dispatcher keeps no mutable state of its own and writes only into those objects.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Trace
import android.util.Log
import android.view.View
import app.calls.EnterRoomResponse
import app.calls.EnterRoomState
import app.calls.FetchByRoomIdResponse
import app.calls.FetchByRoomIdState
import app.calls.ResultHandler
import app.calls.SendbirdCallsPlugin
import app.calls.VideoViewPlatformView
import app.collection.SimpleMap
import app.consumers.ItemConsumer
import app.delivery.DeliveryGate
import app.delivery.DeliveryItem
import app.extractors.VersionExtractor
import app.firebase.IntentHandler
import app.firebase.RequestDeduplicator
import app.flutterapi.ApiReplyCallback
import app.flutterapi.ApiResponse
import app.flutterapi.FlutterApiError
import app.inject.DeferredHandler
import app.inject.Provider
import app.metrics.DropReason
import app.paymentmethods.PaymentMethodViewHolder
import app.paymentmethods.PaymentMethodsAdapter
import app.persistence.EventMetadata
import app.persistence.PersistedEvent
import app.persistence.SqlEventStore
import app.persistence.TransactionFunction
import app.review.InAppReviewHandler
import app.reviewapi.ReviewInfo
import app.runtime.TransportContext
import app.scheduling.Uploader
import app.synchronization.CriticalSection
import app.tapandpay.TokenCallback
import app.tokens.TokenStateMapper
import app.transport.Priority
import app.ui.DeleteDialogFactory
import app.versions.LibraryVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.shaded.protobuf.c0_2
import app.calls.toPigeon
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import com.google.firebase.FirebaseCommonRegistrar
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.EglRenderer
import java.util.HashMap
import java.util.HashSet

/** Shared callback object; [type] selects the behaviour, [target] and [argument] are the values it works on. */

class CallbackDispatcher(@JvmField val target: Any, @JvmField val type: Int, @JvmField val argument: Any) :
    DeferredHandler,
    View.OnLongClickListener,
    CriticalSection,
    TransactionFunction,
    OnCompleteListener<Any?>,
    CompletionHandler,
    EglRenderer.FrameListener,
    BasicMessageChannel.Reply<Any?>,
    Continuation<Any?, Any?>,
    ComponentFactory,RoomHandler{
    /**
     * Completes a room fetch for the completer held by the ResultHandler in target. A null room
     * with no exception gives NO_ROOM_FOUND, and any exception gives EXCEPTION with the converted
     * error, even when a room also arrived. Only a non-null room with no exception is stored on
     * the plugin before ROOM_FETCHED is replied.
     */
    override fun onResult(
        room: com.sendbird.calls.Room?,
        e: SendBirdException?
    ) {
        val completer = (target as ResultHandler).completer;
        if (room == null || e != null) {
            if (e == null) {
                deliverResponse(completer, FetchByRoomIdResponse(FetchByRoomIdState.NO_ROOM_FOUND));
            } else {
                deliverResponse(completer, FetchByRoomIdResponse(FetchByRoomIdState.EXCEPTION, e.toPigeon()));
            }
        } else {
            (argument as SendbirdCallsPlugin).room = room;
            // The room is stored before replying, so the enter-room branch of the single-error
            // onResult, which reads plugin.room, finds it.
            deliverResponse(completer, FetchByRoomIdResponse(FetchByRoomIdState.ROOM_FETCHED));
        }
    }

    /**
     * Routes a single-error completion by type. Types 6 and 7 forward target, argument and the
     * error to static helpers of the call library, and every other type finishes an enter-room
     * request.
     */
    override fun onResult(e: SendBirdException?) {
        when (type) {
            6 -> DirectCallImpl.onScreenShareStarted(
                target as DirectCallImpl,
                argument as CompletionHandler,
                e
            )

            7 -> SendBirdCallMain.authenticateAfterDeauthenticate(
                target as SendBirdCallMain,
                argument as Runnable,
                e
            )

            else -> {
                // The enter-room checks run in a fixed order, and the first failing one decides
                // the reply: an exception, then a room cleared from the plugin, then a missing
                // local participant, then no platform view from the plugin's local video view
                // factory.
                val completer = (target as ResultHandler).completer;
                if (e != null) {
                    deliverResponse(completer, EnterRoomResponse(EnterRoomState.EXCEPTION, e.toPigeon()));
                } else {
                    val plugin: SendbirdCallsPlugin =
                        argument as SendbirdCallsPlugin;
                    val room = plugin.room
                    if (room == null) {
                        deliverResponse(completer, EnterRoomResponse(EnterRoomState.AFTER_ENTERING_ROOM_HAS_BEEN_DISPOSED));
                    } else {
                        val localParticipant: LocalParticipant? =
                            room.localParticipant;
                        if (localParticipant == null) {
                            deliverResponse(completer, EnterRoomResponse(EnterRoomState.AFTER_ENTERING_ROOM_HAS_NO_LOCAL_PARTICIPANT));
                        } else {
                            var localVideoView: VideoViewPlatformView? = null
                            val viewEntry = plugin.localVideoViewFactory
                            if (viewEntry != null) {
                                localVideoView = viewEntry.platformView
                            }
                            if (localVideoView == null) {
                                deliverResponse(completer, EnterRoomResponse(EnterRoomState.NO_LOCAL_VIDEO_VIEW));
                            } else {
                                // The participant is bound to the platform view's video view
                                // before ROOM_ENTERED is sent, so the caller is told of entry only
                                // after video output is attached.
                                localParticipant.videoView = localVideoView.videoView;
                                deliverResponse(completer, EnterRoomResponse(EnterRoomState.ROOM_ENTERED));
                            }
                        }
                    }
                }
            }
        }
    }

    /** Hands the response over as a failure result if it carries an exception, else as a success result. */
    private fun deliverResponse(callback: BasicMessageChannel.Reply<Any?>, response: Any) {
        // The failure is read from a Result wrapping the response. A non-null failure is wrapped
        // through c0_2.wrapError, and otherwise the response goes out as a one-element list, the
        // same shape that reply in this class reads as success.
        val failure = Result.success(response).exceptionOrNull()
        if (failure != null) {
            callback.reply(c0_2.wrapError(failure))
        } else {
            callback.reply(listOf(response))
        }
    }

    /**
     * Hands the item to the consumer at most once per armed gate. compareAndSet flips pending from
     * true to false atomically, so when calls race only the winner consumes, and later calls drop
     * their items until pending is set true again.
     */
    fun deliverIfUnconsumed(item: DeliveryItem) {
        val consumer = argument as ItemConsumer
        val gate= (target as DeliveryGate)
        if (gate.pending.compareAndSet(true, false)) {
            consumer.consume(item)
        }
    }

    /**
     * Runs with the open database and returns up to loadBatchSize events for the transport
     * context. It loads the context's own priority first, then fills the remaining room from the
     * other priorities in Priority.values() order, and finally attaches each event's stored
     * metadata. Example: a batch size of 50 with 30 events at the requested priority leaves 20
     * slots, so the next priority is asked for at most 20.
     */
    override fun apply(obj: Any?): Any {
        val sqLiteDatabase =
            obj as SQLiteDatabase
        val eventStore =
            target as SqlEventStore
        val count = eventStore.config.loadBatchSize
        val range = argument as TransportContext

        val events = eventStore.loadEvents(
            sqLiteDatabase,
            range,
            count
        )

        for (priority in Priority.values()) {
            // The requested priority is skipped because its events were already loaded above.
            if (priority !== range.priority) {
                // Room is recomputed after every fill, so once the batch is full the loop stops
                // without querying further priorities.
                val available = count - events.size
                if (available <= 0) {
                    break
                } else {
                    val fillerRange = range.withPriority(priority)
                    val filler =
                        eventStore.loadEvents(
                            sqLiteDatabase,
                            fillerRange,
                            available
                        )
                    events.addAll(filler)
                }
            }
        }

        val idMetadata =
            HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a comma-separated id list, so ids 4, 9 and 12 give event_id IN (4,9,12), and all
        // metadata rows come back in one query.
        val queryBuilder = StringBuilder("event_id IN (")
        for (i in events.indices) {
            queryBuilder.append(events[i].id)
            if (i < events.size - 1) {
                queryBuilder.append(',')
            }
        }
        queryBuilder.append(')')
        // Cursor columns are read by position in this order: 0 is event_id, 1 is name and 2 is
        // value.
        val projection = arrayOf("event_id", "name", "value")
        val cursor: Cursor =
            sqLiteDatabase.query(
                "event_metadata",
                projection,
                queryBuilder.toString(),
                null,
                null,
                null,
                null
            )
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var metadata = idMetadata[eventId]
                // Rows for the same event id accumulate in one set, which is created the first
                // time that id appears.
                if (metadata == null) {
                    metadata = HashSet()
                    idMetadata[eventId] = metadata
                }
                metadata.add(
                    EventMetadata(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        } finally {
            cursor.close()
        }

        // Events with metadata are replaced in place through the list iterator, which keeps batch
        // order; events without metadata stay exactly as loaded.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next()
            if (!idMetadata.containsKey(event.id)) {
                continue
            }
            val builder = event.event.toBuilder()
            val id = event.id
            for (pair in idMetadata[id]!!) {
                builder.a(pair.key, pair.value)
            }
            // The replacement keeps the old id and transport context and carries the rebuilt
            // event.
            listIterator.set(
                PersistedEvent(
                    id,
                    event.transportContext,
                    builder.f()
                )
            )
        }

        return events
    }

    /**
     * Builds a component by type. Type 16 produces a LibraryVersion named by target, with a value
     * read from the Context according to the extractor's kind. Every other type runs the wrapped
     * component's factory inside a trace section named by target.
     */
    override fun create(container: ComponentContainer): Any {
        return when (type) {
            16 -> {
                val name = argument as VersionExtractor
                // Kind 7 yields minSdkVersion and kind 6 yields targetSdkVersion as text, kind 8
                // yields a device form-factor label, and any other kind yields the installer
                // package name. Each case falls back to an empty string.
                val value = when (name.kind) {
                    7 -> (container.get(Context::class.java) as Context).applicationInfo?.minSdkVersion?.toString()?:"";
                    6 -> (container.get(Context::class.java) as Context).applicationInfo?.targetSdkVersion?.toString()?:"";
                    8 -> {
                        val context = container.get(Context::class.java) as Context;
                        // Features are tested in the order television, watch, automotive,
                        // embedded, so a device that declares more than one gets the earliest
                        // label.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (context.packageManager.hasSystemFeature(
                                "android.hardware.type.watch"
                            )
                        ) "watch" else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto" else if (context.packageManager.hasSystemFeature(
                                "android.hardware.type.embedded"
                            )
                        ) "embedded" else "";
                    }
                    else -> {
                        val context = container.get(Context::class.java) as Context;
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(
                                context.packageName
                            );
                        // A null installer gives an empty string; otherwise the name passes
                        // through FirebaseCommonRegistrar.safeValue.
                        if (installerPackageName !== null) FirebaseCommonRegistrar.safeValue(installerPackageName) else "";
                    }
                }
                LibraryVersion(target as String, value)
            }
            else -> {
                val name = target as String
                val component = argument as Component
                // endSection runs in finally, so the section opened by beginSection is closed even
                // when the factory throws, keeping the begin and end calls paired.
                try {
                    Trace.beginSection(name)
                    component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Handles a finished task by type: 5 answers an in-app review request, 10 forwards a task
     * result to a method channel, and 12 searches a token list. Any other type passes the Intent
     * in argument to the handler in target, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            5 -> {
                val pluginMethodHandler = target as InAppReviewHandler;
                val result = argument as MethodChannel.Result;
                if (task.isSuccessful) {
                    Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
                    // The review info is stored on the handler before replying true. A failed task
                    // replies false rather than an error, so the channel never receives the
                    // exception.
                    pluginMethodHandler.reviewInfo = task.result as ReviewInfo?
                    result.success(true);
                } else {
                    Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
                    result.success(false);
                }
            }
            10 -> {
                val result = argument as MethodChannel.Result;
                if (task.isSuccessful) {
                    result.success(task.result);
                } else {
                    // The channel error uses code firebase_messaging and the exception message as
                    // its message. Its details are a map of code unknown plus a message, which
                    // falls back to the default text only when the task has no exception.
                    val exception = task.exception;
                    val details = exception?.message;
                    val errorCode = "unknown";
                    var errorMessage: String? = "An unknown error has occurred."

                    if (exception != null) {
                        errorMessage = exception.message
                    }
                    val output = HashMap<String, Any?>();
                    output["code"] = errorCode;
                    output["message"] = errorMessage;
                    result.error("firebase_messaging", details, output);
                }
            }
            12 -> {
                // Looks for the token whose funding card last four digits equal target, reading
                // fields by reflection on TokenInfo. The first match wins and ends the search.
                val callback = argument as TokenCallback;
                if (task.isSuccessful) {
                    var `object`: Any? = null
                    val tokens = task.result as List<Any>;
                    for (token in tokens) {
                        val tokenNumber = target as String;
                        var valid = false;
                        try {
                            val classObject = Class.forName("com.google.android.gms.tapandpay.issuer." + "TokenInfo");
                            val invokedGetFpanLastFour = classObject.getMethod("getFpanLastFour").invoke(token);
                            valid = invokedGetFpanLastFour as String == tokenNumber;
                        } catch (e: Exception) {
                            // A reflection failure is logged and leaves that token unmatched, so
                            // the loop moves on to the next one.
                            Log.e("StripeTapAndPay", "There was a problem getting the FPAN with Google TapAndPay: " + e.message);
                        }
                        if (valid) {
                            `object` = token;
                            break;
                        }
                    }
                    if (`object` != null) {
                        // Fields are copied in a fixed order. If a lookup throws partway, the map
                        // keeps the fields already set and is still sent with true.
                        val map = LinkedHashMap<String, Any?>();
                        try {
                            val classObject = Class.forName("com.google.android.gms.tapandpay.issuer." + "TokenInfo");
                            val invokedGetIssuerTokenId = classObject.getMethod("getIssuerTokenId").invoke(`object`);
                            map["id"] = invokedGetIssuerTokenId as String;

                            val invokedGetFpanLastFour = classObject.getMethod("getFpanLastFour").invoke(`object`);
                            map["cardLastFour"] = invokedGetFpanLastFour as String;
                            // cardLastFour and fpanLastFour hold the same value.
                            map["fpanLastFour"] = invokedGetFpanLastFour;

                            val invokedGetDpanLastFour = classObject.getMethod("getDpanLastFour").invoke(`object`);
                            map["dpanLastFour"] = invokedGetDpanLastFour as String;

                            val invokedGetIssuerName = classObject.getMethod("getIssuerName").invoke(`object`);
                            map["issuer"] = invokedGetIssuerName as String;

                            val invokedGetTokenState = classObject.getMethod("getTokenState").invoke(`object`);
                            // The token state integer is translated through TokenStateMapper,
                            // while network and service provider stay raw integers.
                            map["status"] = TokenStateMapper.toStatus(invokedGetTokenState as Int);

                            val invokedGetNetwork = classObject.getMethod("getNetwork").invoke(`object`);
                            map["network"] = invokedGetNetwork as Int;

                            val invokedGetTokenServiceProvider = classObject.getMethod("getTokenServiceProvider").invoke(`object`);
                            map["serviceProvider"] = invokedGetTokenServiceProvider as Int;
                        } catch (e: Exception) {
                            Log.e("StripeTapAndPay", "There was a problem mapping the token information with Google TapAndPay: " + e.message);
                        }

                        callback.respond(true, map, null);
                    } else {
                        // No matching token replies false with no data, which is the same reply as
                        // a failed task.
                        callback.respond(false, null, null);
                    }

                } else {
                    Log.e("StripeTapAndPay", "Unable to fetch existing tokens from Google TapAndPay.");
                    callback.respond(false, null, null);
                }
            }
            else -> {
                val method = target as IntentHandler;
                val data = argument as Intent;
                method.handleIntent(data);
            }
        }
    }

    /**
     * Opens a delete dialog for the payment method at the holder's current position. It always
     * returns true, consuming the long click even when no listener is set.
     */
    override fun onLongClick(p: View): Boolean {
        val adapter: PaymentMethodsAdapter = (target as PaymentMethodsAdapter);
        val viewHolder: PaymentMethodViewHolder = (argument as PaymentMethodViewHolder);
        val listener = adapter.listener
        if (listener != null) {
            adapter.getPaymentMethodAt(viewHolder.itemPosition()).let { (listener.dialogFactory as DeleteDialogFactory).create(it).show() };
        }
        return true;
    }

    /**
     * Runs the critical section by type. Type 2 deletes the given events by id from the events
     * table. Any other type records each map entry as dropped events with reason INVALID_PAYLOD,
     * using the key and its count. Both branches return null.
     */
    override fun execute(): Any? {
        return when (type) {
            2 -> {
                val eventStore: SqlEventStore = (target as Uploader).eventStore as SqlEventStore;
                val events = argument as Iterable<*>
                // The DELETE is compiled and run only when at least one event is given.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(events);
                    eventStore.database().compileStatement(sql).execute();
                }
                null;
            }
            else -> {
                val uploader: Uploader = (target as Uploader)
                for ((key, value) in argument as HashMap<String, Int>) {
                    (uploader.clientHealthStore as SqlEventStore).recordDroppedEvent(value.toLong(), DropReason.INVALID_PAYLOD, key)
                }
                null;
            }
        }
    }

    /**
     * Forwards the provider to target first and then to argument, so both handlers receive it in
     * that order.
     */
    override fun handle(provider: Provider) {
        (target as DeferredHandler).handle(provider)
        (argument as DeferredHandler).handle(provider)
    }

    /**
     * Decodes a Flutter reply. A list of more than one element is read as code, message and
     * details. A one-element list with a non-null value is the success value, and a null first
     * element becomes a null-error failure. Anything that is not a list becomes a failure built
     * from the string in argument.
     */
    override fun reply(obj: Any?) {
        if (obj is List<*>) {
            if (obj.size > 1) {
                val callback = target as ApiReplyCallback
                callback.onFailure(FlutterApiError(obj[0] as String, obj[1] as String, obj[2]))
            } else {
                if (obj[0] == null) {
                    val callback = target as ApiReplyCallback
                    callback.onFailure(FlutterApiError("null-error", "Flutter api returned null value for non-null return value.", ""))
                } else {
                    val callback = target as ApiReplyCallback
                    callback.onSuccess(obj[0] as ApiResponse)
                }
            }
        } else {
            val callback = target as ApiReplyCallback
            callback.onFailure(com.google.crypto.tink.shaded.protobuf.d_2.m(argument as String))
        }
    }

    override fun then(task: Task<Any?>): Any {
        val deduplicator: RequestDeduplicator = (target as RequestDeduplicator)
        val key: String = (argument as String)
        // The key is removed while holding the deduplicator's own monitor, which other code
        // touching pendingRequests must also lock on for the removal to be atomic with its access.
        synchronized(deduplicator) {
            (deduplicator.pendingRequests as SimpleMap<String, *>).remove(key)
        }
        // The task is returned unchanged, so anything chained on it sees its original outcome.
        return task;
    }

    override fun onFrame(bitmap: Bitmap) {
        // Passes each rendered frame bitmap, together with the reference holder in target and the
        // capture handler in argument, to the peer connection client's static capture hook.
        PeerConnectionClient.onFrameCaptured(target as kotlin.jvm.internal.Ref.ObjectRef<*>, argument as CaptureVideoViewHandler, bitmap)
    }
}
