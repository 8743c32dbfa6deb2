/*
 * Implements many unrelated callback interfaces in one class: each instance is fixed to one
 * behaviour by the integer variant chosen at construction, and keeps the state that behaviour
 * needs in target. Method-channel calls from the Flutter side enter through onMethodCall, which
 * branches on variant to the mouse-cursor, platform, restoration, spell-check or text-input
 * handling, and each branch replies through the CallResult it was given. The other members
 * (heatmap setters, header byte reads, JSON parsing, loaders, key derivation, form building,
 * binder requests) each cast target to the one type they need. They therefore work only on an
 * instance built by the matching constructor, and a wrong pairing fails with ClassCastException.
 */
package app.platform.channels

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.PointerIcon
import android.view.SoundEffectConstants
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import api.ListenerNotifier
import api.RemoteCall
import binder.BinderProxy
import binder.ParcelHelper
import bytes.ByteArrays
import callbacks.Callback
import cards.Bin
import channel.CallHandler
import channel.CallRequest
import channel.CallResult
import channel.JsonCodec
import channel.Messenger
import channel.TypedConfig
import channels.ChannelBinding
import collections.CompactMap
import com.google.android.gms.location.LocationAvailability
import config.AddressCollectionMode
import config.CollectionMode
import core.FormattedArgs
import core.InsetsListener
import core.WindowInsetsData
import crypto.KeyDerivationException
import descriptors.Descriptor
import dropdown.DropdownConfig
import elements.AddressSpec
import elements.ConsentSpec
import elements.DropdownElement
import elements.DropdownOptions
import elements.DropdownSpec
import elements.EmailSpec
import elements.EmptyElement
import elements.EmptySpec
import elements.FieldConfig
import elements.FieldSpec
import elements.FieldType
import elements.FormSpec
import elements.HeadingElement
import elements.HeadingSpec
import elements.InputConfig
import elements.InputElement
import elements.InputSpec
import elements.LabelElement
import elements.LabelSpec
import elements.MandateSpec
import elements.MandateTextElement
import elements.MandateTextSpec
import elements.MerchantNoteSpec
import elements.MerchantSpec
import elements.MerchantTextSpec
import elements.NameSpec
import elements.NoticeSpec
import elements.OptionSetSpec
import elements.OtpSpec
import elements.PhoneSpec
import elements.PlaceholderSpec
import elements.SelectElement
import elements.SelectItem
import elements.SelectSpec
import elements.StaticTextElement
import elements.StaticTextSpec
import elements.TextSpec
import elements.TwoFieldSpec
import embedding.HostFragment
import embedding.HostView
import encoding.IntBytes
import enums.EnumParser
import fields.CheckboxController
import fields.CheckboxElement
import fields.DropdownController
import addressform.IdentifierSpec
import fields.OptionSetConfig
import fields.OptionSetElement
import fields.OtpController
import fields.OtpElement
import fields.TextController
import fields.TextElement
import formargs.FormArguments
import app.forms.OrderingComparator
import gmsclient.BaseClient
import gmsclient.ParcelableRequest
import heatmap.Gradient
import heatmap.HeatmapBuilder
import heatmap.HeatmapTiles
import holder.CallHolder
import host.PlatformHost
import imageheader.EndOfFileException
import imageheader.HeaderReader
import input.EditingEvent
import inputs.InputTypeConfig
import itemparsing.ItemJsonParser
import loading.CachedLoader
import localization.LocalizationHelper
import locating.LocationCallbackHolder
import locating.LocationChecks
import maps.HeatmapOptionsSink
import math.OverflowException
import messaging.MessageChannel
import models.ParsedModel
import mouse.CursorTarget
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.JsonModelParser
import pool.Cache
import render.HtmlRenderer
import replies.ReplyResult
import requests.RequestRegistry
import results.ResultItem
import results.ResultList
import schema.SchemaKey
import security.CryptoProvider
import service.ServiceClient
import service.ServiceProxy
import sheet.InsetsState
import specs.SpecFactory
import store.Entries
import systemchannels.ClientConfig
import systemchannels.ClipboardFormat
import systemchannels.EditingState
import systemchannels.RestorationStore
import tasks.TaskSource
import ui.UnmatchedBranchException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.spec.SecretKeySpec

/** Shared handler whose behaviour is chosen by [variant]; [target] holds the state of that variant. */
class ChannelDispatcher :
    LoaderFactory,
    UriFetcherFactory,
    RemoteCall,
    HeaderReader,
    CallHandler,
    InsetsListener,
    com.dexterous.flutterlocalnotifications.f_2,
    ListenerNotifier,
    JsonModelParser,
    HeatmapOptionsSink {
    /**
     * Set once by a constructor. onMethodCall and build(factory) branch on it; the other methods
     * ignore it and rely on target having their type. The typed constructors set 8 for key events,
     * 17 for form arguments, 18 for a callback, 20 for a byte array, 26 for a Bin and 30 for the
     * repository wiring.
     */
    @JvmField
    val variant: Int

    /**
     * Mutable and untyped: each method casts it to the one type it expects, so calling a method on
     * an instance built for another variant throws ClassCastException. For variant 2 it holds a
     * nested dispatcher whose own target is null, and deriveKey reads that inner target as its
     * crypto provider.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the pair as given, with no check that target matches what the variant's methods will
     * later cast it to.
     */
    constructor(variant: Int, target: Any?) {
        this.variant = variant
        this.target = target
    }

    /**
     * The payment API's repository (variant 30): its context, key provider and other wiring.
     */
    constructor(context: Context, vararg wiring: Any?) {
        // The context is the first list element, followed by the wiring objects in the order they
        // were passed.
        variant = 30
        target = listOf(context, *wiring)
    }

    constructor(callback: Callback) {
        // The cast runs at construction, so a callback of another type fails here; removePending
        // later casts target back to the same type.
        variant = 18
        target = callback as kotlin.jvm.internal.m
    }

    constructor(bin: Bin) {
        // Variant 26 backs parse, which attaches this Bin to the ResultList it builds.
        variant = 26
        target = bin
    }

    constructor(arguments: FormArguments) {
        // Variant 17 backs buildElements, which reads the configuration, enabled flag, merchant
        // name and initial values from these arguments.
        variant = 17
        target = arguments
    }

    constructor(messenger: Messenger) {
        // Wraps the messenger in a channel named flutter/keyevent that uses the shared JSON codec;
        // the last argument is passed as null.
        variant = 8
        target = MessageChannel(messenger, "flutter/keyevent", JsonCodec.instance, null)
    }

    constructor(data: Any?) {
        // The cast accepts null, so target may be a null byte array; any other type fails here.
        variant = 20
        target = data as ByteArray?
    }

    constructor(variant: Int) {
        this.variant = variant
        // Any variant not listed, including 0, gets a Cache(25), which build(factory) wraps in a
        // CachedLoader for every variant except 0.
        target =
            when (variant) {
                // Variant 2 nests a variant-5 dispatcher, whose target is null. deriveKey unwraps
                // one level from it, so key derivation then uses the default SHA-256 provider.
                2 -> ChannelDispatcher(5)
                5 -> null
                6 -> Entries()
                // Variant 25 backs getCached, which looks a value up first by descriptor and then
                // by key.
                25 -> ConcurrentHashMap<Any, Any>(16)
                27 -> {
                    // Variant 27 starts a heatmap builder with radius 20, opacity 0.7 and max
                    // intensity 0.0. The setters below each change one field, and those for
                    // radius, opacity and points also validate it.
                    val builder = HeatmapBuilder()
                    builder.radius = 20
                    builder.gradient = HeatmapTiles.defaultGradient
                    builder.opacity = 0.7
                    builder.maxIntensity = 0.0
                    builder
                }
                else -> Cache(25)
            }
    }

    /**
     * Serves platform method-channel calls for variant 10. The ChannelBinding in target supplies
     * the handler, and each method name maps to one branch that replies through result. A decoder
     * exception inside a branch becomes an error reply with code error and the exception message.
     * A JSONException that a branch does not catch itself is caught at the end and reported with a
     * JSON error prefix.
     */
    @Suppress("CyclomaticComplexMethod") // extensive switch statement.
    private fun handlePlatformCall(
        methodCall: CallRequest,
        result: CallResult,
    ) {
        val binding = target as ChannelBinding
        // Without a handler there is nothing to drive, so the call returns here and no reply of
        // any kind is sent.
        val plugin = binding.handler as io.flutter.plugin.platform.j_2? ?: return

        val args = methodCall.arguments

        try {
            when (methodCall.method) {
                "SystemSound.play" ->
                    try {
                        // Only a parsed sound type of 1 plays the click effect on the activity's
                        // decor view; any other parsed type still replies success with nothing
                        // played. An unknown name makes the parser throw NoSuchFieldException,
                        // which is reported as an error.
                        val soundType = EnumParser.soundType(args as String?)
                        val host = plugin.a as PlatformHost
                        if (soundType == 1) {
                            (host.activity as androidx.fragment.app.C_2).window.decorView.playSoundEffect(SoundEffectConstants.CLICK)
                        }
                        result.success(null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "HapticFeedback.vibrate" ->
                    try {
                        val feedbackType = EnumParser.hapticType(args as String?)
                        // The parsed feedback type is passed to the handler unchanged.
                        plugin.n(feedbackType)
                        result.success(null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "SystemChrome.setPreferredOrientations" ->
                    try {
                        // The JSON array of orientation names is reduced to one value, which
                        // becomes the activity's requested orientation. Malformed JSON or an
                        // unknown name ends in an error reply.
                        val orientation = ChannelBinding.decodeOrientations(binding, args as JSONArray?)
                        ((plugin.a as PlatformHost).activity as androidx.fragment.app.C_2)
                            .requestedOrientation = orientation
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "SystemChrome.setApplicationSwitcherDescription" ->
                    try {
                        val description = args as JSONObject
                        val primaryColor = description.getInt("primaryColor")
                        // A non-zero color is forced to be fully opaque.
                        val color = if (primaryColor != 0) primaryColor or 0xff000000.toInt() else primaryColor
                        val label = description.getString("label")
                        val host = plugin.a as PlatformHost
                        // The task description gets the label, 0 as its icon resource and the
                        // adjusted color.
                        val taskDescription = ActivityManager.TaskDescription(label, 0, color)
                        (host.activity as androidx.fragment.app.C_2).setTaskDescription(taskDescription)
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    }

                "SystemChrome.setEnabledSystemUIOverlays" ->
                    try {
                        // The decoded overlay set is passed to the handler as is.
                        val overlays = ChannelBinding.decodeOverlays(binding, args as JSONArray?)
                        plugin.m(overlays)
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "SystemChrome.setEnabledSystemUIMode" ->
                    try {
                        val mode = ChannelBinding.decodeUiMode(binding, args as String?)
                        val host = plugin.a as PlatformHost
                        // Modes 1 to 4 each store a fixed set of system UI flags on the host and
                        // then reapply them. Any other decoded mode leaves the flags untouched and
                        // still replies success.
                        if (mode == 1) {
                            host.systemUiFlags = 1798
                            host.updateSystemUi()
                        } else if (mode == 2) {
                            host.systemUiFlags = 3846
                            host.updateSystemUi()
                        } else if (mode == 3) {
                            host.systemUiFlags = 5894
                            host.updateSystemUi()
                        } else if (mode == 4) {
                            host.systemUiFlags = 1792
                            host.updateSystemUi()
                        }
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "SystemChrome.setSystemUIChangeListener" -> {
                    val host = plugin.a as PlatformHost
                    val decorView: View = (host.activity as androidx.fragment.app.C_2).window.decorView
                    // The listener is given both the host and the decor view. Registering again
                    // replaces the previous listener, because a view keeps only one listener of
                    // this kind.
                    decorView.setOnSystemUiVisibilityChangeListener(
                        io.flutter.plugin.platform.c_2(host, decorView),
                    )
                    result.success(null)
                }

                "SystemChrome.restoreSystemUIOverlays" -> {
                    (plugin.a as PlatformHost).updateSystemUi()
                    result.success(null)
                }

                "SystemChrome.setSystemUIOverlayStyle" ->
                    try {
                        // A missing or malformed style object, or an unknown enum name inside it,
                        // becomes an error reply.
                        val style = ChannelBinding.decodeOverlayStyle(binding, args as JSONObject?)
                        (plugin.a as PlatformHost).setOverlayStyle(style)
                        result.success(null)
                    } catch (e: JSONException) {
                        result.error("error", e.message, null)
                    } catch (e: NoSuchFieldException) {
                        result.error("error", e.message, null)
                    }

                "SystemNavigator.setFrameworkHandlesBack" -> {
                    // The cast fails with an uncaught exception if the argument is null or is not
                    // a Boolean.
                    val frameworkHandlesBack = args as Boolean
                    val fragment = (plugin.a as PlatformHost).fragment as HostFragment?
                    if (fragment != null &&
                        fragment.args.getBoolean("should_automatically_handle_on_back_pressed", false)
                    ) {
                        // The back callback is toggled only when the host has a fragment whose
                        // arguments ask for automatic back handling. Otherwise the flag is
                        // ignored, but the call still succeeds.
                        fragment.backCallback.setEnabled(frameworkHandlesBack)
                    }
                    result.success(null)
                }

                "SystemNavigator.pop" -> {
                    plugin.g()
                    result.success(null)
                }

                "Clipboard.getData" -> {
                    // A null argument means no format filter, and the handler is asked with a null
                    // format. An unknown format name replies with an error and returns before the
                    // handler is asked.
                    val formatName = args as String?
                    val format: ClipboardFormat? =
                        if (formatName != null) {
                            try {
                                ClipboardFormat.fromValue(formatName)
                            } catch (e: NoSuchFieldException) {
                                result.error("error", "No such clipboard content format: " + formatName, null)
                                return
                            }
                        } else {
                            null
                        }
                    // Found content is wrapped as an object with a text key; when nothing is found
                    // the reply is null rather than an empty object.
                    val clipboardContent = plugin.d(format)
                    if (clipboardContent != null) {
                        val json = JSONObject()
                        json.put("text", clipboardContent)
                        result.success(json)
                    } else {
                        result.success(null)
                    }
                }

                "Clipboard.setData" -> {
                    // A missing text key throws JSONException, which the outer catch reports with
                    // the JSON error prefix. The new clip replaces the current primary clip.
                    val text = (args as JSONObject).getString("text")
                    val activity = (plugin.a as PlatformHost).activity as androidx.fragment.app.C_2
                    (activity.getSystemService("clipboard") as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text label?", text))
                    result.success(null)
                }

                "Clipboard.hasStrings" -> {
                    val activity = (plugin.a as PlatformHost).activity as androidx.fragment.app.C_2
                    val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                    var hasStrings = false
                    // The reply value is true only when a primary clip exists and its description
                    // lists a text MIME type; no clip or no description gives false.
                    if (clipboard.hasPrimaryClip()) {
                        val description: ClipDescription? = clipboard.primaryClipDescription
                        if (description != null) {
                            hasStrings = description.hasMimeType("text/*")
                        }
                    }
                    val json = JSONObject()
                    json.put("value", hasStrings)
                    result.success(json)
                }

                "Share.invoke" -> {
                    val text = args as String?
                    val host = plugin.a as PlatformHost
                    val intent = Intent()
                    // The text goes out as a plain-text SEND intent wrapped in a chooser with no
                    // title, so the user picks the receiving app. A null text is put as a null
                    // extra.
                    intent.setAction("android.intent.action.SEND")
                    intent.setType("text/plain")
                    intent.putExtra("android.intent.extra.TEXT", text)
                    val chooser = Intent.createChooser(intent, null)
                    (host.activity as androidx.fragment.app.C_2).startActivity(chooser)
                    result.success(null)
                }

                else -> result.notImplemented()
            }
        } catch (e: JSONException) {
            // This catch is reached only by branches without their own JSON catch, such as
            // Clipboard.setData.
            result.error("error", "JSON error: " + e.message, null)
        }
    }

    /**
     * Accepts radii from 10 to 50 inclusive, so 10 and 50 pass while 9 and 51 throw
     * IllegalArgumentException. Target must be the builder made for variant 27.
     */
    override fun setRadius(radius: Int) {
        (target as HeatmapBuilder).radius = radius
        if (radius < 10 || radius > 50) {
            throw IllegalArgumentException("Radius not within bounds.")
        }
    }

    override fun readUInt8(): Short {
        // Returns one byte as a value from 0 to 255. At end of stream read gives -1, which throws
        // EndOfFileException instead of being returned, so callers never see a negative value.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    override fun setGradient(gradient: Gradient) {
        (target as HeatmapBuilder).gradient = gradient
    }

    override fun parse(json: JSONObject): ParsedModel {
        // A missing data array is treated as empty, which gives a ResultList with no items.
        var array = json.optJSONArray("data")
        if (array == null) {
            array = JSONArray()
        }
        val items = ArrayList<ResultItem>()
        for (index in 0 until array.length()) {
            // Items the item parser rejects come back null and are dropped, so the result can be
            // shorter than the array.
            val item = ItemJsonParser.parse(array.getJSONObject(index))
            if (item != null) {
                items.add(item)
            }
        }
        // Attaches the Bin held by a variant-26 instance.
        return ResultList(target as Bin, items)
    }

    override fun readUInt16(): Int {
        // Big-endian: the first byte read is the high half. For example, bytes 0x12 then 0x34 give
        // 0x1234 (4660). An end of stream on either byte throws from readUInt8.
        val high = readUInt8().toInt() shl 8
        return readUInt8().toInt() or high
    }

    /**
     * Target must be the ContentResolver; the fetcher is built for the given uri with 0 as its
     * last argument.
     */
    override fun build(uri: Uri): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)

    /**
     * An empty list throws IllegalArgumentException.
     */
    override fun setWeightedData(points: ArrayList<*>) {
        (target as HeatmapBuilder).points = points
        if (points.isEmpty()) {
            throw IllegalArgumentException("No input points.")
        }
    }

    /**
     * No range check is made; 0.0 is the value the variant-27 constructor starts with.
     */
    override fun setMaxIntensity(maxIntensity: Double) {
        (target as HeatmapBuilder).maxIntensity = maxIntensity
    }

    override fun onApplyInsets(
        view: View,
        insets: WindowInsetsData,
    ): WindowInsetsData {
        // Only the left, top and right system insets are copied into the sheet state before it is
        // applied; the bottom inset is never read. The same insets object is returned, unconsumed.
        val left = insets.systemInsetLeft()
        val state = target as InsetsState
        state.insetLeft = left
        state.insetTop = insets.systemInsetTop()
        state.insetRight = insets.systemInsetRight()
        state.apply()
        return insets
    }

    override fun build(factory: MultiLoaderFactory): Loader =
        when (variant) {
            0 -> UriLoader(this)
            else -> CachedLoader(target as Cache)
        }

    override fun setOpacity(opacity: Double) {
        (target as HeatmapBuilder).opacity = opacity
        // Accepts 0.0 to 1.0 inclusive; for example, 1.2 or -0.1 throws IllegalArgumentException.
        if (opacity < 0.0 || opacity > 1.0) {
            throw IllegalArgumentException("Opacity must be in range [0, 1]")
        }
    }

    /**
     * Sets the pointer icon on the binding's owner for a framework cursor kind. The kind-to-icon
     * map is built on first use and stored on ChannelBinding, so later calls and other instances
     * reuse it. A kind missing from the map falls back to the arrow: resizeLeft gives the
     * horizontal double arrow, while an unlisted kind such as foo gives the arrow.
     */
    @Suppress("UNCHECKED_CAST")
    fun activateSystemCursor(kind: String?) {
        val binding = target as ChannelBinding
        val cursorTarget = binding.owner as CursorTarget
        val basic = PointerIcon.TYPE_ARROW
        if (ChannelBinding.cursorMap == null) {
            // Maps Flutter cursor kinds to Android system pointer icon types.
            val cursors = CompactMap<String, Int>(0)
            cursors["alias"] = PointerIcon.TYPE_ALIAS
            cursors["allScroll"] = PointerIcon.TYPE_ALL_SCROLL
            cursors["basic"] = basic
            cursors["cell"] = PointerIcon.TYPE_CELL
            cursors["click"] = PointerIcon.TYPE_HAND
            cursors["contextMenu"] = PointerIcon.TYPE_CONTEXT_MENU
            cursors["copy"] = PointerIcon.TYPE_COPY
            cursors["forbidden"] = PointerIcon.TYPE_NO_DROP
            cursors["grab"] = PointerIcon.TYPE_GRAB
            cursors["grabbing"] = PointerIcon.TYPE_GRABBING
            cursors["help"] = PointerIcon.TYPE_HELP
            // Several kinds share an icon: move uses the all-scroll icon, forbidden and noDrop
            // share the no-drop icon, and every resize kind maps to one of four double-arrow icons
            // by direction.
            cursors["move"] = PointerIcon.TYPE_ALL_SCROLL
            cursors["none"] = PointerIcon.TYPE_NULL
            cursors["noDrop"] = PointerIcon.TYPE_NO_DROP
            cursors["precise"] = PointerIcon.TYPE_CROSSHAIR
            cursors["text"] = PointerIcon.TYPE_TEXT
            cursors["resizeColumn"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            cursors["resizeDown"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            cursors["resizeDownLeft"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            cursors["resizeDownRight"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            cursors["resizeLeft"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            cursors["resizeLeftRight"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            cursors["resizeRight"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            cursors["resizeRow"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            cursors["resizeUp"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            cursors["resizeUpDown"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            cursors["resizeUpLeft"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            cursors["resizeUpRight"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            cursors["resizeUpLeftDownRight"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            cursors["resizeUpRightDownLeft"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            cursors["verticalText"] = PointerIcon.TYPE_VERTICAL_TEXT
            cursors["wait"] = PointerIcon.TYPE_WAIT
            cursors["zoomIn"] = PointerIcon.TYPE_ZOOM_IN
            cursors["zoomOut"] = PointerIcon.TYPE_ZOOM_OUT
            ChannelBinding.cursorMap = cursors
        }
        val cursorType = (ChannelBinding.cursorMap as Map<String?, Int>).getOrDefault(kind, basic)
        // The system icon is resolved with the owner's context, so the owner must be both a
        // CursorTarget and a HostView.
        cursorTarget.setPointerIcon(PointerIcon.getSystemIcon((binding.owner as HostView).context, cursorType))
    }

    /**
     * Runs under the holder's lock. The error callback is called with code 3 only when the
     * availability's w value is 1000 or more and the location checks report location disabled.
     * With location enabled, or with no error callback, nothing happens.
     */
    override fun notifyListener(listener: Any?) {
        val holder = listener as LocationCallbackHolder
        val availability = target as LocationAvailability
        synchronized(holder) {
            if (!(availability.w < 1000)) {
                val state = holder.state
                val context = holder.context
                if (!LocationChecks.isEnabled(context)) {
                    val callback = state.errorCallback
                    if (callback != null) {
                        callback.onError(3)
                    }
                }
            }
        }
    }

    /** Derives a 256-bit AES key by hashing a counter, the secret and the concatenated parts with SHA-256. */
    @Throws(KeyDerivationException::class)
    fun deriveKey(
        secret: SecretKeySpec,
        first: ByteArray?,
        second: ByteArray?,
        third: ByteArray?,
        fourth: ByteArray?,
        fifth: ByteArray?,
    ): SecretKeySpec {
        // The five parts are joined in order into the info bytes; if the join yields null, each
        // block hashes only the counter and the secret.
        val info = ByteArrays.concat(first, second, third, fourth, fifth)
        val output = ByteArrayOutputStream()
        // The provider is the nested dispatcher's target; null selects the default SHA-256
        // implementation.
        val provider = (target as ChannelDispatcher).target as CryptoProvider?
        val digest: MessageDigest
        try {
            digest =
                if (provider == null) {
                    MessageDigest.getInstance("SHA-256")
                } else {
                    MessageDigest.getInstance("SHA-256", provider)
                }
        } catch (e: NoSuchAlgorithmException) {
            throw KeyDerivationException("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            // The digest length is turned into bits and checked to fit an Int; a digest too long
            // for that throws OverflowException.
            val digestBits = digest.digestLength * 8L
            val digestBitsInt = digestBits.toInt()
            if (digestBitsInt.toLong() != digestBits) {
                throw OverflowException("Integer overflow")
            }
            // Runs ceil(256 / digest bits) blocks, which is enough output for a 256-bit key. With
            // SHA-256, (256 + 255) / 256 = 1, so counter 1 hashes one block and counter 2 ends the
            // loop. A 160-bit digest would give (160 + 255) / 160 = 2 blocks, which is 40 bytes.
            if (counter > (digestBitsInt + 255) / digestBitsInt) {
                break
            }
            // Each block hashes the counter bytes, then the raw secret key bytes, then the info;
            // digest() also resets the digest for the next block.
            digest.update(IntBytes.toBytes(counter))
            digest.update(secret.encoded)
            if (info != null) {
                digest.update(info)
            }
            try {
                output.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw KeyDerivationException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = output.toByteArray()
        // Output of exactly 32 bytes is used as is, and longer output is cut to its first 32
        // bytes; either way the key is labelled AES.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(ByteArrays.copyOfRange(derived, 0, 32), "AES")
    }

    fun removePending() {
        // The cast fails unless this instance came from the Callback constructor (variant 18). The
        // removal holds the registry's lock, so it is serialized with any other code that takes
        // the same lock.
        val callback = target as kotlin.jvm.internal.m
        synchronized(RequestRegistry.LOCK) {
            RequestRegistry.pending.remove(callback)
        }
    }

    /**
     * Entry point for incoming method-channel calls. The variant selects the channel: 9 is the
     * mouse cursor, 10 platform calls, 11 restoration data, 12 spell check, and any other value
     * text input. Each branch casts target for its own use, so a dispatcher must be built with the
     * variant and target that match the channel it serves.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST") // extensive switch statement.
    override fun onMethodCall(
        methodCall: CallRequest,
        result: CallResult,
    ) {
        when (variant) {
            9 -> {
                val holder = target as CallHolder
                // The call is handled only while the holder points at a cursor dispatcher, and
                // activateSystemCursor is the only method acted on.
                if (holder.value as ChannelDispatcher? != null) {
                    val method = methodCall.method
                    try {
                        if (method == "activateSystemCursor") {
                            // The kind is read from the kind key of a map argument. A failure
                            // while setting the cursor sends its own error message and returns
                            // before the success reply of true.
                            val kind = (methodCall.arguments as HashMap<String, Any?>)["kind"] as String?
                            try {
                                (holder.value as ChannelDispatcher).activateSystemCursor(kind)
                            } catch (e: Exception) {
                                result.error("error", "Error when setting cursors: " + e.message, null)
                                return
                            }
                            result.success(true)
                        }
                    } catch (e: Exception) {
                        result.error("error", "Unhandled error: " + e.message, null)
                    }
                }
            }

            10 -> handlePlatformCall(methodCall, result)

            11 -> {
                val method = methodCall.method
                val store = target as RestorationStore
                // put stores the bytes, null included, as the current restoration data; get
                // replies with that data; any other method is not implemented.
                if (method != "get") {
                    if (method != "put") {
                        result.notImplemented()
                    } else {
                        store.data = methodCall.arguments as ByteArray?
                        result.success(null)
                    }
                } else {
                    // Records that the framework asked, even when the reply is deferred.
                    store.frameworkRequested = true
                    // The reply is deferred only when the engine has no data yet and is set to
                    // wait. Otherwise the stored bytes are packaged and sent at once, even when
                    // they are null.
                    if (!store.engineHasData && store.waitForData) {
                        // Answered once the engine provides the data.
                        store.pendingResult = result as ReplyResult
                    } else {
                        val data = RestorationStore.packageData(store.data as ByteArray?)
                        result.success(data)
                    }
                }
            }

            12 -> {
                val holder = target as CallHolder
                if (holder.value as io.flutter.plugin.editing.f_2? != null) {
                    val args = methodCall.arguments
                    if (methodCall.method != "SpellCheck.initiateSpellCheck") {
                        result.notImplemented()
                    } else {
                        try {
                            // Expects a list of at least two entries, locale then text. The result
                            // is handed on so the reply can come later, and only
                            // IllegalStateException is turned into an error reply.
                            val argumentList = args as ArrayList<Any?>
                            val locale = argumentList[0] as String?
                            val text = argumentList[1] as String?
                            (holder.value as io.flutter.plugin.editing.f_2).a(locale, text, result as ReplyResult)
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
            }

            else -> {
                val binding = target as ChannelBinding
                // Text input uses the same ChannelBinding shape as the platform handler; with no
                // handler the call gets no reply.
                val textInput = binding.handler as io.flutter.plugin.editing.h_2? ?: return
                val args = methodCall.arguments
                when (methodCall.method) {
                    "TextInput.setPlatformViewClient" ->
                        try {
                            val argumentsMap = args as JSONObject
                            val platformViewId = argumentsMap.getInt("platformViewId")
                            // usesVirtualDisplay defaults to false when absent. With a virtual
                            // display the view takes focus, the editing event records type 3 with
                            // the view id, and input is restarted. Otherwise the event records
                            // type 4 and input is not restarted.
                            val usesVirtualDisplay = argumentsMap.optBoolean("usesVirtualDisplay", false)
                            val inputState = textInput.t as io.flutter.plugin.editing.i_2
                            if (usesVirtualDisplay) {
                                val view = inputState.a
                                view.requestFocus()
                                inputState.e = EditingEvent(3, platformViewId)
                                inputState.b.restartInput(view)
                                inputState.i = false
                            } else {
                                inputState.e = EditingEvent(4, platformViewId)
                                inputState.j = null
                            }
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }

                    "TextInput.setEditingState" ->
                        try {
                            // A null argument goes straight to the parser, and malformed state
                            // becomes an error reply.
                            val editingState = args as JSONObject?
                            textInput.o(EditingState.fromJson(editingState))
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }

                    "TextInput.setClient" ->
                        try {
                            val argumentList = args as JSONArray
                            // The arguments form a two-entry array, the client id followed by the
                            // configuration object. A bad entry, or an unknown enum name inside
                            // the configuration, gives an error reply.
                            val clientId = argumentList.getInt(0)
                            val configuration = argumentList.getJSONObject(1)
                            textInput.m(clientId, ClientConfig.fromJson(configuration))
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        } catch (e: NoSuchFieldException) {
                            result.error("error", e.message, null)
                        }

                    "TextInput.hide" -> {
                        val inputState = textInput.t as io.flutter.plugin.editing.i_2
                        // Both paths run the same reset, but the soft keyboard is hidden from the
                        // view's window only when the current event type is not 4.
                        if (inputState.e.type == 4) {
                            inputState.d()
                        } else {
                            inputState.d()
                            val windowToken: IBinder? = inputState.a.applicationWindowToken
                            inputState.b.hideSoftInputFromWindow(windowToken, 0)
                        }
                        result.success(null)
                    }

                    "TextInput.show" -> {
                        val inputState = textInput.t as io.flutter.plugin.editing.i_2
                        val view = inputState.a
                        val configuration: ClientConfig? = inputState.f
                        val inputMethodManager: InputMethodManager = inputState.b
                        // A configuration whose input type index is 11 hides the keyboard instead
                        // of showing it. With no configuration or any other type, the view takes
                        // focus and the keyboard is shown.
                        if (configuration != null && configuration.inputType.typeIndex == 11) {
                            inputState.d()
                            inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                        } else {
                            view.requestFocus()
                            inputMethodManager.showSoftInput(view, 0)
                        }
                        result.success(null)
                    }

                    "TextInput.sendAppPrivateCommand" ->
                        try {
                            val command = args as JSONObject
                            val action = command.getString("action")
                            val data = command.getString("data")
                            val bundle: Bundle?
                            if (data != null && !data.isEmpty()) {
                                bundle = Bundle()
                                bundle.putString("data", data)
                            } else {
                                bundle = null
                            }
                            val inputState = textInput.t as io.flutter.plugin.editing.i_2
                            inputState.b.sendAppPrivateCommand(inputState.a, action, bundle)
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }

                    "TextInput.setEditableSizeAndTransform" ->
                        try {
                            val arguments = args as JSONObject
                            val width = arguments.getDouble("width")
                            val height = arguments.getDouble("height")
                            val jsonMatrix = arguments.getJSONArray("transform")
                            // Reads the first 16 numbers in order and ignores any extra. A shorter
                            // array throws JSONException, which is reported as an error.
                            val matrix = DoubleArray(16)
                            for (index in 0 until 16) {
                                matrix[index] = jsonMatrix.getDouble(index)
                            }
                            textInput.n(width, height, matrix)
                            result.success(null)
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }

                    "TextInput.finishAutofillContext" -> {
                        // true commits the autofill session and false cancels it. Without an
                        // autofill manager nothing happens, but the call still succeeds; a null
                        // argument fails the Boolean cast.
                        val saveForFilling = args as Boolean
                        val autofill: AutofillManager? = (textInput.t as io.flutter.plugin.editing.i_2).c
                        if (autofill != null) {
                            if (saveForFilling) {
                                autofill.commit()
                            } else {
                                autofill.cancel()
                            }
                        }
                        result.success(null)
                    }

                    "TextInput.clearClient" -> {
                        val inputState = textInput.t as io.flutter.plugin.editing.i_2
                        // A client shown through a virtual display (event type 3) is left in
                        // place. Otherwise the client is detached, its configuration and related
                        // fields are cleared, and the event resets to type 1 with id 0.
                        if (inputState.e.type != 3) {
                            inputState.h.e(inputState)
                            inputState.d()
                            inputState.f = null
                            inputState.g = null
                            inputState.e = EditingEvent(1, 0)
                            inputState.l = null
                        }
                        result.success(null)
                    }

                    "TextInput.requestAutofill" -> {
                        val inputState = textInput.t as io.flutter.plugin.editing.i_2
                        val autofill: AutofillManager? = inputState.c
                        if (autofill != null && inputState.g != null) {
                            val uniqueId = inputState.f.autofill.uniqueId as String
                            val location = IntArray(2)
                            val view = inputState.a
                            view.getLocationOnScreen(location)
                            // The stored rect is in view coordinates and is shifted by the view's
                            // screen position. For example, a view at (100, 200) with rect (0, 0,
                            // 50, 20) reports (100, 200, 150, 220). The virtual id is the hash of
                            // the client's autofill unique id.
                            val rect = Rect(inputState.l)
                            rect.offset(location[0], location[1])
                            autofill.notifyViewEntered(view, uniqueId.hashCode(), rect)
                        }
                        result.success(null)
                    }

                    else -> result.notImplemented()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getCached(
        descriptor: Descriptor,
        key: SchemaKey?,
    ): Any? {
        // Two-level lookup in the variant-25 map: the descriptor selects an inner map, and the key
        // selects the value there. A missing descriptor and a missing key both give null, so
        // callers cannot tell them apart.
        val map = (target as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        val value: Any? =
            if (map != null) {
                map[key]
            } else {
                null
            }
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Looks up a string resource by name in the app's package, optionally under another locale.
     * Given a tag, a context is made from a copy of the current configuration set to that locale;
     * without one the app's own context is used. A name with no matching resource returns null
     * rather than throwing.
     */
    fun getLocalizedString(
        key: String?,
        localeTag: String?,
    ): String? {
        val helper = target as LocalizationHelper
        var context: Context = helper.context
        if (localeTag != null) {
            val locale = LocalizationHelper.parseLocale(localeTag)
            val configuration = Configuration(helper.context.resources.configuration)
            configuration.setLocale(locale)
            context = helper.context.createConfigurationContext(configuration)
        }
        val packageName = helper.context.packageName
        // The package name always comes from the base context, so between lookups only the locale
        // changes.
        val identifier = context.resources.getIdentifier(key, "string", packageName)
        if (identifier != 0) {
            return context.resources.getString(identifier)
        }
        return null
    }

    fun reportHtmlError(error: String?) {
        // Sends onHtmlError on the job's plugin channel with the error text and the job index, and
        // asks for no reply.
        val job = (target as HtmlRenderer).job
        val plugin = job.plugin
        val arguments = HashMap<String, Any?>()
        arguments["error"] = error
        arguments["job"] = job.index
        plugin.channel.invokeMethod("onHtmlError", arguments, null)
    }

    override fun skip(count: Long): Long {
        // A negative count skips nothing and returns 0.
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip() made no progress; read a single byte to detect the end of the stream.
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // For count 10, where skip() returns 4 and then 0, one byte is read and remaining drops to
        // 5. If the stream then ends, the result is 5.
        return count - remaining
    }

    /**
     * Answers the call held in target with the granted flag as its success value.
     */
    override fun t(granted: Boolean) {
        (target as CallResult).success(granted)
    }

    /**
     * Builds form elements from the specs. Specs for fields the configuration never collects are
     * dropped, and placeholders are replaced. Specs are added for default fields that none of the
     * given specs covered, and the combined list is sorted and turned into elements.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildElements(
        specs: List<FormSpec>,
        list: List<*>?,
    ): ArrayList<Any> {
        val arguments = target as FormArguments
        val configuration = arguments.configuration
        // Field types not yet covered by the given specs.
        val missing = arrayListOf(FieldType.Name, FieldType.Email, FieldType.Phone, FieldType.BillingAddress)
        val kept = ArrayList<FormSpec>()
        val enabled = arguments.enabled
        for (spec in specs) {
            // Each spec strikes its field from missing whether or not it is kept. A placeholder
            // for billing address without country counts as covering billing address.
            when (spec) {
                is NameSpec -> missing.remove(FieldType.Name)
                is EmailSpec -> missing.remove(FieldType.Email)
                is PhoneSpec -> missing.remove(FieldType.Phone)
                is AddressSpec -> missing.remove(FieldType.BillingAddress)
                is MandateSpec -> missing.remove(FieldType.SepaMandate)
                is PlaceholderSpec ->
                    when (spec.field) {
                        FieldType.BillingAddressWithoutCountry -> missing.remove(FieldType.BillingAddress)
                        else -> missing.remove(spec.field)
                    }
                else -> {}
            }
            // Name, email, phone and address specs are kept unless their collection mode is Never.
            // A placeholder is swapped for the factory's spec, and a null from the factory drops
            // it. With email mode Never, an EmailSpec is dropped, yet Email was already struck
            // from missing, so no email field is added back.
            val resolved: FormSpec? =
                when (spec) {
                    is NameSpec -> if (configuration.nameMode != CollectionMode.Never) spec else null
                    is EmailSpec -> if (configuration.emailMode != CollectionMode.Never) spec else null
                    is PhoneSpec -> if (configuration.phoneMode != CollectionMode.Never) spec else null
                    is AddressSpec -> if (configuration.addressMode != AddressCollectionMode.Never) spec else null
                    is PlaceholderSpec -> SpecFactory.specFor(spec.field, list, enabled, configuration)
                    else -> spec
                }
            if (resolved != null) {
                kept.add(resolved)
            }
        }
        val added = ArrayList<FormSpec>()
        // The factory is asked for each field still missing and may return null, in which case
        // nothing is added for that field.
        for (field in missing) {
            val spec = SpecFactory.specFor(field, list, enabled, configuration)
            if (spec != null) {
                added.add(spec)
            }
        }
        // Added specs come before kept ones, and sortedWith is stable, so specs that the
        // comparator ranks equal keep that order.
        val ordered = (added + kept).sortedWith(OrderingComparator(0))
        val elements = ArrayList<Any>()
        for (spec in ordered) {
            val merchantName = arguments.merchantName
            val initialValues = arguments.initialValues
            // Specs become elements by type, and the branches are tested in order, so the first
            // matching type wins. Null results, such as the one for a leftover placeholder, are
            // skipped; a spec of an unlisted type throws UnmatchedBranchException.
            val element: Any? =
                when (spec) {
                    is StaticTextSpec -> StaticTextElement(spec.stringRes, spec.identifier)
                    is LabelSpec -> LabelElement(spec.identifier)
                    is HeadingSpec -> HeadingElement(spec.identifier)
                    is EmptySpec -> EmptyElement()
                    is MerchantSpec -> spec.transform(merchantName)
                    is MandateTextSpec -> MandateTextElement(spec.identifier, merchantName)
                    is TwoFieldSpec -> {
                        val first = spec.firstIdentifier
                        // Two text fields, each with its own input config and each seeded from the
                        // initial values by identifier, are combined into one element with a
                        // resource id.
                        val firstController = TextController(InputTypeConfig(2), false, initialValues[first], 2)
                        val firstElement = TextElement(first, firstController)
                        val second = spec.secondIdentifier
                        val secondController = TextController(TypedConfig(24), false, initialValues[second], 2)
                        val secondElement = TextElement(second, secondController)
                        com.google.crypto.tink.shaded.protobuf.f_2.G(
                            2131951967,
                            listOf(firstElement, secondElement),
                        )
                    }
                    is ConsentSpec -> {
                        val label = FormattedArgs(arrayOf<Any?>(merchantName))
                        val identifier = spec.identifier
                        // The checkbox starts checked only when the initial value parses as true,
                        // ignoring case; a missing value leaves it unchecked.
                        val checked = java.lang.Boolean.parseBoolean(initialValues[identifier])
                        CheckboxElement(identifier, CheckboxController(label, checked))
                    }
                    is DropdownSpec -> {
                        val identifier = spec.identifier
                        DropdownElement(identifier, DropdownOptions.values, initialValues[identifier])
                    }
                    is OtpSpec -> OtpElement(IdentifierSpec.of("otp"), OtpController())
                    is NameSpec -> spec.definition.transform(initialValues)
                    is EmailSpec -> spec.transform(initialValues)
                    is PhoneSpec -> spec.transform(initialValues)
                    is TextSpec -> spec.transform(initialValues)
                    is FieldSpec -> {
                        val identifier = spec.identifier
                        val controller = TextController(FieldConfig(), false, initialValues[identifier], 2)
                        com.google.crypto.tink.shaded.protobuf.f_2.H(TextElement(identifier, controller), null)
                    }
                    is InputSpec -> {
                        val identifier = spec.identifier
                        val controller = TextController(InputConfig(), false, initialValues[identifier], 2)
                        com.google.crypto.tink.shaded.protobuf.f_2.H(InputElement(identifier, controller), null)
                    }
                    is NoticeSpec -> StaticTextElement(2131952085, spec.identifier)
                    is SelectSpec -> {
                        val label = spec.label.resId
                        val items = spec.items
                        val config = DropdownConfig(0)
                        config.label = label
                        config.items = items
                        // rawItems holds the API values and displayItems the shown text, both in
                        // the order of items, so index i in one matches index i in the other.
                        config.rawItems = items.map { it.apiValue }
                        config.displayItems = (config.items as List<SelectItem>).map { it.displayText }
                        val identifier = spec.identifier
                        val controller = DropdownController(config, initialValues[identifier])
                        com.google.crypto.tink.shaded.protobuf.f_2.H(SelectElement(identifier, controller), null)
                    }
                    is OptionSetSpec -> {
                        val config = OptionSetConfig(spec.options, 62)
                        val identifier = spec.identifier
                        val controller = DropdownController(config, initialValues[identifier])
                        com.google.crypto.tink.shaded.protobuf.f_2.H(OptionSetElement(identifier, controller), null)
                    }
                    is AddressSpec -> spec.transform(initialValues, arguments.secondaryValues)
                    is MandateSpec -> spec.definition.transform(merchantName)
                    is PlaceholderSpec -> null
                    is MerchantNoteSpec -> spec.definition.transform(merchantName, merchantName)
                    is MerchantTextSpec -> spec.definition.transform(merchantName, merchantName)
                    else -> throw UnmatchedBranchException()
                }
            if (element != null) {
                elements.add(element)
            }
        }
        return elements
    }

    override fun x() {
        (target as CallResult).error(
            "permissionRequestInProgress",
            "Another permission request is already in progress",
            null,
        )
    }

    /**
     * Sends the request held in target to the service in one one-way binder call, then completes
     * the task with null.
     */
    override fun accept(
        client: Any?,
        source: Any?,
    ) {
        val gmsClient: BaseClient = client as ServiceClient
        val completion = source as TaskSource
        val proxy: BinderProxy = gmsClient.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        val marker = ParcelHelper.marker
        // A null request writes a presence flag of 0. Otherwise the flag is 1, followed by the
        // request's parcel form, so the receiver can tell the two cases apart.
        val request = target as ParcelableRequest?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // One-way transaction with code 1.
            proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even if transact throws; in that case the exception
            // propagates and the task is not completed.
            parcel.recycle()
        }
        // A one-way transact returns without waiting for the service, so the task completes once
        // the call is handed off.
        completion.setResult(null)
    }

    companion object {
        /** Prefixes the bytes (empty when null) with their length encoded as four bytes. */
        @JvmStatic
        fun withLengthPrefix(bytes: ByteArray?): ByteArray {
            // For example, three bytes give a four-byte prefix encoding 3 followed by the three
            // bytes, seven bytes in all; null gives only the prefix encoding 0.
            val data = bytes ?: ByteArray(0)
            return ByteArrays.concat(IntBytes.toBytes(data.size), data)
        }
    }
}
