/*
 * One class serves several roles, picked by an integer mode that each secondary constructor sets.
 * Modes 0 and 2 edit an entry of a file-backed or stream-backed disk cache. Modes 5 and 6 build
 * deferred payment or setup intent models from JSON. Mode 1 is a key-value buffer that marks
 * unsaved changes and schedules one background write, and mode 7 is a lazily read preference
 * string. Each method casts the shared fields to the types its own mode stored, so calling it on
 * an instance built by another constructor throws ClassCastException. A cache edit takes a file or
 * stream while this instance is the entry's current editor, then hands itself back through
 * commitEdit.
 */
package app.payments

import checks.Checks
import app.dispatch.BridgeException
import app.json.JsonConverter
import app.json.JsonLists

import android.net.Uri

import com.google.android.gms.internal.measurement.X1_2

import paymentmodels.CaptureMode
import paymentmodels.DeferredPaymentIntent
import paymentmodels.DeferredSetupIntent
import paymentmodels.PaymentMode
import paymentmodels.SetupMode

import disk.EditorOutputStream
import disk.StreamCache
import disk.StreamCacheEntry
import jsonfields.JsonFields
import keyvalues.KeyValueMap
import metadata.MetadataStore
import models.ParsedModel
import runnables.TaskWrapper
import workers.BackgroundWorkers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

import storage.PreferenceProvider

/**
 * Shared holder for several unrelated roles; [mode] tells which constructor built it
 * and therefore how [value], [state], [owner] and [flag] are used.
 */
class PaymentIntentParser private constructor(
    val mode: Int,
    val value: Any?,
    var state: Any?,
    var owner: Any?,
    var flag: Boolean
) : JsonConverter {

    /**
     * The mark on the reference records unsaved changes. The map's initial capacity is 8192 when
     * isInternal is set, otherwise 1024.
     */
    constructor(store: MetadataStore, isInternal: Boolean) : this(
        mode = 1,
        value = AtomicMarkableReference(KeyValueMap(if (isInternal) 8192 else 1024), false),
        state = AtomicReference<Any?>(null),
        owner = store,
        flag = isInternal
    )

    /**
     * Mode 7 keeps the preference key in value and the provider in owner, and flag starts false so
     * the first getStoredValue does a real read. The empty-key check runs only after the primary
     * constructor has stored the key.
     */
    constructor(provider: PreferenceProvider, key: String?) : this(7, key, null, provider, false) {
        Checks.requireNotEmpty(key)
    }

    /**
     * Mode 5 puts the PaymentMode in state, the listener that parsePaymentIntent calls for the
     * created value in owner, and the live-mode setting in flag; mode 6 below does the same with a
     * SetupMode.
     */
    constructor(id: String?, paymentMode: PaymentMode, liveMode: Boolean, listener: (() -> Any?)?) : this(5, id, paymentMode, listener, liveMode)
    constructor(id: String?, setupMode: SetupMode, liveMode: Boolean, listener: (() -> Any?)?) : this(6, id, setupMode, listener, liveMode)
    /**
     * Mode 4 stores uri, log, cookie and tag in value, state, owner and flag; multipart is not
     * stored anywhere.
     */
    constructor(uri: Uri?, log: String?, cookie: String?, tag: Boolean, multipart: Boolean) : this(4, uri, log, cookie, tag)

    constructor() : this(
        3,
        Any(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        true
    )

    /**
     * State holds one boolean per cache value only for an entry that is not yet readable; for a
     * readable entry it stays null, and the write methods then never index it.
     */
    constructor(cache: StreamCache, entry: StreamCacheEntry) : this(
        2,
        entry,
        if (entry.readable) null else BooleanArray(cache.valueCount),
        cache,
        false
    )

    constructor(cache: FileCache, entry: FileCacheEntry) : this(
        0,
        entry,
        if (entry.readable) null else BooleanArray(cache.valueCount),
        cache,
        false
    )

    /**
     * Only mode 0 goes to FileCache; every other mode is cast to StreamCache, so owner must be one
     * or the cast throws.
     */
    fun commitEdit() {
        when (mode) {
            0 -> FileCache.completeEdit(owner as FileCache, this, false)
            else -> StreamCache.completeEdit(owner as StreamCache, this, false)
        }
    }

    fun getFile(): File {
        synchronized(owner as FileCache) {
            val entry = value as FileCacheEntry
            // Stops writes through an editor that is no longer the entry's current editor.
            if (entry.currentEditor !== this) throw IllegalStateException()
            // Records that value index 0 was written; the array exists only for entries that are
            // not yet readable.
            if (!entry.readable) (state as BooleanArray)[0] = true
            val dirtyFile = entry.dirtyFiles[0]
            (owner as FileCache).directory.mkdirs()
            return dirtyFile
        }
    }

    fun newOutputStream(): OutputStream {
        synchronized(owner as StreamCache) {
            val entry = value as StreamCacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }

            if (!entry.readable) {
                (state as BooleanArray)[0] = true
            }

            val dirtyFile = entry.getDirtyFile(0)
            // If the first open fails because the directory is missing, the directory is created
            // and the open is tried once more. A second failure returns
            // StreamCache.nullOutputStream instead of throwing.
            val outputStream: FileOutputStream = try {
                FileOutputStream(dirtyFile)
            } catch (e: FileNotFoundException) {
                (owner as StreamCache).directory.mkdirs()
                try {
                    FileOutputStream(dirtyFile)
                } catch (e2: FileNotFoundException) {
                    return StreamCache.nullOutputStream
                }
            }

            return EditorOutputStream(this, outputStream)
        }
    }

    /**
     * Mode 5 builds a payment intent; mode 6 and any other mode build a setup intent.
     */
    override fun convert(json: JSONObject): ParsedModel {
        return when (mode) {
            5 -> parsePaymentIntent(json)
            else -> parseSetupIntent(json)
        }
    }

    fun parsePaymentIntent(json: JSONObject): DeferredPaymentIntent {
        val paymentMethodTypes = JsonLists.toStringList(json.optJSONArray("payment_method_types"))
        val unactivatedTypes = JsonLists.toStringList(json.optJSONArray("unactivated_payment_method_types"))
        // Locale.ROOT makes the lowercasing independent of the device locale. For example, "CARD"
        // becomes "card" even under a Turkish default locale, where a locale-aware lowercase would
        // turn "I" into a dotless i.
        val unactivatedPaymentMethodsTypes = unactivatedTypes.map { it.lowercase(Locale.ROOT) }

        // A missing link_funding_sources array gives an empty list through the elvis.
        val linkFundingSources = json.optJSONArray("link_funding_sources")?.let { jsonArray ->
            (0 until jsonArray.length()).map { jsonArray.getString(it) }
        } ?: emptyList()

        val lowercaseLinkFundingSources = linkFundingSources.map { it.lowercase(Locale.ROOT) }
        val country = JsonFields.nullableString(json, "country_code")
        // Maps by enum position: 0 is Automatic, 1 is AutomaticAsync and 2 is Manual. Any further
        // ordinal throws BridgeException, so a new capture constant needs a branch here.
        val captureMethod = when ((state as PaymentMode).captureMethod.ordinal) {
            0 -> CaptureMode.Automatic
            1 -> CaptureMode.AutomaticAsync
            2 -> CaptureMode.Manual
            else -> throw BridgeException()
        }
        // Created comes from the constructor's listener, not from the JSON. A null listener, or a
        // result that is not a Number, makes this throw.
        val created =
            ((owner as () -> Any?).invoke() as Number).toLong()
        // Amount, currency and setup usage come from the PaymentMode and liveMode from flag; only
        // the method types, country and link sources come from the JSON.
        return DeferredPaymentIntent(
            id = value as String?,
            paymentMethodTypes = paymentMethodTypes,
            amount = (state as PaymentMode).amount,
            captureMethod = captureMethod,
            country = country,
            created = created,
            currency = (state as PaymentMode).currency,
            liveMode = flag,
            setupFutureUsage = (state as PaymentMode).usage,
            unactivatedPaymentMethods = unactivatedPaymentMethodsTypes,
            linkFundingSources = lowercaseLinkFundingSources
        )
    }

    /**
     * Reads the JSON the same way as parsePaymentIntent but has no amount or capture method. The
     * arguments are positional, so their order must follow DeferredSetupIntent's parameter order.
     */
    fun parseSetupIntent(json: JSONObject): DeferredSetupIntent {
        val paymentMethodTypes = JsonLists.toStringList(json.optJSONArray("payment_method_types"))
        val unactivatedTypes = JsonLists.toStringList(json.optJSONArray("unactivated_payment_method_types"))
        val unactivatedPaymentMethodsTypes = unactivatedTypes.map { it.lowercase(Locale.ROOT) }

        val linkFundingSources = json.optJSONArray("link_funding_sources")?.let { jsonArray ->
            (0 until jsonArray.length()).map { jsonArray.getString(it) }
        } ?: emptyList()

        val lowercaseLinkFundingSources = linkFundingSources.map { it.lowercase(Locale.ROOT) }
        val country = JsonFields.nullableString(json, "country_code")
        val created =
            ((owner as () -> Any?).invoke() as Number).toLong()
        return DeferredSetupIntent(
            value as String?,
            created,
            country,
            flag,
            paymentMethodTypes,
            (state as SetupMode).usage,
            unactivatedPaymentMethodsTypes,
            lowercaseLinkFundingSources
        )
    }

    fun putEntry(key: String?, value: String?): Boolean {

        // The map update and the mark are done under one lock, so concurrent putEntry calls cannot
        // interleave between them.
        synchronized(this) {

            // When update returns false, nothing is marked or scheduled and the caller gets false.
            if (!((this.value as AtomicMarkableReference<*>).reference as KeyValueMap).update(key, value)) return false


            val keys = this.value as AtomicMarkableReference<KeyValueMap>

            // Keeps the same map and sets the mark to true to flag unsaved changes.
            keys.set(keys.reference, true)
        }


        val callback = TaskWrapper(6, this)

        // The compareAndSet from null lets only one caller submit the task. Later calls made while
        // state still holds a task only set the mark.
        if ((state as AtomicReference<Any?>).compareAndSet(null, callback)) {
            ((owner as MetadataStore).workers as BackgroundWorkers).worker.submit(callback)
        }

        return true
    }

    /**
     * The three builders differ only in the default's type and the trailing tag: 0 for Boolean, 1
     * for Long and 2 for String. This one takes the default before the key.
     */
    fun createLongRequest(defaultValue: Long, key: String?): X1_2 {
        return X1_2(
            this,
            key,
            defaultValue,
            1
        )
    }

    fun createStringRequest(key: String?, defaultValue: String?): X1_2 {
        return X1_2(
            this,
            key,
            defaultValue,
            2
        )
    }

    fun createBoolRequest(key: String?, defaultValue: Boolean): X1_2 {
        return X1_2(
            this,
            key,
            defaultValue,
            0
        )
    }

    /**
     * The preference is read once and kept in state, and flag records that the read happened. A
     * stored null is therefore cached too and not read again.
     */
    fun getStoredValue(): String? {

        if (!flag) {

            flag = true

            state = (owner as PreferenceProvider)
                .getPreferences()
                .getString(value as String?, null)
        }

        return state as String?
    }

    /**
     * apply writes to disk in the background, so state is set at once. If flag is still false, the
     * next getStoredValue reads the preference again, and apply has already updated it in memory.
     */
    fun setStoredValue(newValue: String?) {
        val edit = (owner as PreferenceProvider).getPreferences().edit()
        edit.putString(value as String?, newValue)
        edit.apply()
        state = newValue
    }

}
