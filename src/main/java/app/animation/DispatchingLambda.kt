/*
 * Runs one of many unrelated callback bodies, picked by the integer fixed at construction, against
 * two untyped captured values that each branch casts to the types it needs. The branches cover
 * dialog dismissal, back navigation, keyboard and focus handling, positioning a text drag handle,
 * view binding, state and flow updates, and one HTTPS request. The class holds no mutable state of
 * its own, so anything read or written lives in the captured objects. A kind paired with values of
 * the wrong types fails only when invoke runs, at the casts.
 */
package app.animation

import actions.ActionHandler
import anchors.AnchorDragScope
import anchors.AnchoredState
import anchors.DensityNode
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import bringintoview.ViewportNode
import channel.ValueChannel
import checkout.CheckoutEvents
import checkout.ItemCallback
import checkout.ItemChosen
import checkout.ItemEvent
import checkout.ItemEventHandler
import clicks.ClickAction
import clicks.ClickDebouncer
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import config.ScreenConfig
import databinding.HostLayoutBinding
import databinding.ShippingInfoWidgetBinding
import datastore.PreferencesStoreDelegate
import errors.FormError
import events.ChoiceMade
import events.ChoiceState
import events.EventSink
import focus.FocusTarget
import forms.FormAction
import forms.FormState
import forms.FormViewState
import geometry.BoundsRect
import geometry.PackedOffset
import input.EditingValue
import input.ImeOptions
import input.KeyboardAction
import input.KeyboardCommand
import input.SoftwareKeyboard
import items.Item
import java.io.File
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.LayoutLocals
import lazylist.ItemProvider
import lazylist.ItemProviderSource
import lazylist.ListScrollState
import metrics.TextPositions
import model.ItemRef
import modifier.LocalConsumerNode
import nav.Navigator
import nativeflow.BackNavigationLogger
import navigation.PaneRoutes
import network.ApiRequest
import network.ApiRequestExecutor
import network.ConnectionResponseReader
import network.ConnectionSetup
import node.LocalReads
import payments.SelectedMethod
import polling.PollingStatus
import polling.PollingUiState
import polling.PollingViewModel
import screens.ScreenModel
import selection.DefaultEntry
import selection.Entry
import selection.EntryStore
import selection.SinkEntry
import state.SnapshotValue
import text.StyledText
import text.TextSpan
import textfield.DragHandle
import textfield.FieldState
import textselection.SelectionManager
import unit.PackedSize
import unit.ScreenDensity

/** Several small lambda bodies in one class; [kind] selects the body to run. */
class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes kind 2, which reads the current value of source, maps it through transform to another
     * flow, and returns that flow's current value.
     */
    constructor(transform: (Any?) -> StateFlow<*>, source: StateFlow<*>) : this(transform, 2, source)
    /**
     * Fixes kind 12, which hides the dialog state and then calls onDismiss.
     */
    constructor(onDismiss: () -> Any?, shown: MutableState<Boolean>) : this(onDismiss, 12, shown)

    /**
     * Each branch either returns Unit after its side effects or returns a computed value. Every
     * kind from 0 to 28 has its own branch, and any other kind falls to the final else branch,
     * which dispatches an item event.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Sets shown to false before calling onDismiss, so the callback already sees the
            // hidden state.
            12 -> {
                (second as MutableState<Boolean>).value = false
                (first as () -> Any?).invoke()
                Unit
            }
            14 -> {
                (first as ActionHandler).invoke(second as FormAction)
                Unit
            }
            5 -> {
                // Resolves the current pane, launches BackNavigationLogger for it, and then pops
                // the back stack. When there is nothing to pop, the view model is closed with a
                // null error.
                val activity = first as FinancialConnectionsSheetNativeActivity
                val viewModel = activity.B()
                val navigator = second as Navigator
                val pane: FinancialConnectionsSessionManifest.Pane? =
                    navigator.currentDestination()?.let { PaneRoutes.paneOf(it) }
                androidx.lifecycle.j0_2.i(viewModel).launch(block = BackNavigationLogger(pane, null, viewModel))
                if (!navigator.popBackStack()) {
                    activity.B().close(error = null)
                }
                Unit
            }
            // An explicit rect wins; otherwise the full bounds of the attached node.
            15 -> (first as BoundsRect?)
                ?: (second as ViewportNode).coordinates
                    ?.takeIf { it.isAttached() }
                    ?.let {
                        // This is reached only when no explicit rect is given and the node's
                        // coordinates exist and are attached. Otherwise the branch yields null.
                        com.google.crypto.tink.shaded.protobuf.f_2.f(
                            PackedOffset.ZERO,
                            android.support.v4.media.session.a_2.I0(it.size()),
                        )
                    }
            20 -> {
                // Only the high 32 bits of the packed size are used below, halved, as the
                // horizontal slack the drag may go past the line.
                val size = ((second as MutableState<*>).value as PackedSize).packed
                val manager = first as SelectionManager
                // Drag position clamped to the dragged line; unspecified when the drag is too far from it.
                val position = run center@{
                    if (manager.currentValue().content.plain.length == 0) {
                        return@center PackedOffset.UNSPECIFIED
                    }
                    val handle = manager.draggingHandle.value as DragHandle?
                        ?: return@center PackedOffset.UNSPECIFIED
                    // The selection packs the start index in its high 32 bits and the end index in
                    // its low 32 bits, so the cursor and start handles both read the start.
                    val rawOffset = when (handle) {
                        DragHandle.Cursor, DragHandle.SelectionStart ->
                            (manager.currentValue().selection shr 32).toInt()
                        DragHandle.SelectionEnd ->
                            (manager.currentValue().selection and 0xffffffffL).toInt()
                    }
                    // Maps the raw index into the index space of the displayed text before any
                    // layout lookup.
                    var offset = manager.offsetMapping.toTransformed(rawOffset)
                    val layoutResult = manager.fieldState?.layoutResult()
                        ?: return@center PackedOffset.UNSPECIFIED
                    val layout = layoutResult.layout
                    val text = manager.fieldState?.textDelegate?.text as StyledText?
                        ?: return@center PackedOffset.UNSPECIFIED
                    // Clamps to the last character index so that boundsOf gets an existing
                    // character even when the cursor sits after the end. For example, length 5 and
                    // offset 5 give 4.
                    offset = offset.coerceIn(0..(text.plain.length - 1))
                    val center = layout.boundsOf(offset).center()
                    val state = manager.fieldState
                    val coordinates = state?.coordinates
                        ?: return@center PackedOffset.UNSPECIFIED
                    val innerCoordinates = state.layoutResult()?.innerCoordinates
                        ?: return@center PackedOffset.UNSPECIFIED
                    val dragPosition = manager.dragPosition.value as PackedOffset?
                        ?: return@center PackedOffset.UNSPECIFIED
                    // Converts the drag position into the inner coordinate space, where the
                    // layout's x positions live, and keeps only its x.
                    val x = PackedOffset.x(innerCoordinates.localPositionOf(coordinates, dragPosition.packed))
                    val line = layout.lineOf(offset)
                    val lineStart = layout.lineStart(line)
                    val lineEnd = layout.lineEnd(line, true)
                    // True when the selection start lies after its end, and both edge lookups
                    // below take this into account.
                    val reversed = (manager.currentValue().selection shr 32).toInt() >
                        (manager.currentValue().selection and 0xffffffffL).toInt()
                    val startX = TextPositions.horizontalPosition(layout, lineStart, true, reversed)
                    val endX = TextPositions.horizontalPosition(layout, lineEnd, false, reversed)
                    // Pins x between the two line edges, whichever of them is larger.
                    val clamped = x.coerceIn(min(startX, endX), max(startX, endX))
                    // Example: a high half of 40 gives slack 20. A drag at x 130 on a line
                    // spanning 0 to 100 clamps to 100, and since 30 > 20 the result is
                    // UNSPECIFIED. A drag at x 115 instead yields a point at x 100.
                    if (abs(x - clamped) > (size shr 32).toInt() / 2) {
                        PackedOffset.UNSPECIFIED
                    } else {
                        // Maps the clamped x, at the vertical center of the character's bounds,
                        // back into the outer coordinates.
                        coordinates.localPositionOf(
                            innerCoordinates,
                            com.google.crypto.tink.shaded.protobuf.d_2.b(clamped, PackedOffset.y(center)),
                        )
                    }
                }
                PackedOffset(position)
            }
            11 -> {
                // Returns a float scroll position whose whole part is the item index and whose
                // fraction is the pixel offset divided by 100000.
                val provider = (first as ItemProviderSource).invoke() as ItemProvider
                val position = (second as ListScrollState).position
                if (position.isPastEnd()) {
                    // Past the end, it reports one more than the item count, so 10 items give
                    // 11.0.
                    provider.itemCount() + 1.0f
                } else {
                    // Example: index 3 with offset 250 gives 3.0025.
                    position.index() + position.offset() / 100000.0f
                }
            }
            27 -> {
                val id = (second as ItemRef).id
                (first as ItemEventHandler).handle(ItemChosen(id))
                Unit
            }
            // Runs the click only when 500 ms have passed since the previous one.
            6 -> {
                val action = ClickAction(second as () -> Any?, 0)
                val debouncer = first as ClickDebouncer
                // The timestamp is stored after every call, including skipped ones, so taps keep
                // being dropped until a gap of 500 ms occurs. After a quiet period, taps at t,
                // t+300 and t+700 run only the first, while a further tap at t+1300 runs.
                if (System.currentTimeMillis() - debouncer.lastClickTime >= 500L) {
                    action.invoke()
                }
                debouncer.lastClickTime = System.currentTimeMillis()
                Unit
            }
            21 -> {
                // When the target has an anchor, this drags the scope to it and clears the pending
                // target. The current target is set to second either way, even when no anchor is
                // defined.
                val state = first as AnchoredState
                val dragScope = state.dragScope as AnchorDragScope
                val anchor = state.anchors().get(second) as Float?
                if (anchor != null) {
                    AnchorDragScope.dragTo(dragScope, anchor)
                    (state.pendingTarget as SnapshotValue).value = null
                }
                (state.currentTarget as SnapshotValue).value = second
                Unit
            }
            2 -> {
                val value = (second as StateFlow<*>).value
                (first as (Any?) -> StateFlow<*>).invoke(value).value
            }
            24 -> {
                val screen = first as ScreenModel
                val sink = com.bumptech.glide.d_2.n(screen, second as ScreenConfig)
                // Posts the value derived from the screen and its config, wrapped as a SinkEntry,
                // to the screen's actions.
                screen.actions.post(SinkEntry(sink))
                Unit
            }
            4 -> {
                val executor = first as ApiRequestExecutor
                val request = second as ApiRequest
                // The cast needs an HTTPS URL. Any other scheme throws ClassCastException here,
                // before the logging error path below.
                val connection = URL(request.url()).openConnection() as HttpsURLConnection
                ConnectionSetup.invoke(connection, request)
                val reader = ConnectionResponseReader(connection)
                val url = request.url()
                val logger = executor.logger
                // The response is logged through its toString before it is returned.
                val result = runCatching {
                    reader.read().also { logger.info(it.toString()) }
                }
                // On success, this returns the response straight from invoke. On failure, the
                // error is logged first. An IOException is then replaced by the throwable built
                // from it and the request URL, and any other throwable is rethrown unchanged.
                val error = result.exceptionOrNull() ?: return result.getOrNull()
                logger.error("Exception while making Stripe API request", error)
                throw if (error is IOException) {
                    com.google.crypto.tink.shaded.protobuf.f_2.n(error, url)
                } else {
                    error
                }
            }
            9 -> {
                val context = first as Context
                // Example: a store named settings resolves to
                // filesDir/datastore/settings.preferences_pb. The path goes through the
                // application context, so which Context is passed does not change it.
                val fileName = (second as PreferencesStoreDelegate).name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    LocalReads.currentValueOf(second as LocalConsumerNode, LayoutLocals.containerLocal)
                Unit
            }
            10 -> {
                (first as EntryStore).entries.update { (it - DefaultEntry) + (second as Entry) }
                Unit
            }
            16 -> {
                // Only a Failed status triggers failure handling, and every other status does
                // nothing.
                if (((second as MutableState<*>).value as PollingUiState).status == PollingStatus.Failed) {
                    ((first as PollingActivity).V.value as PollingViewModel).handleFailure()
                }
                Unit
            }
            0 -> {
                (first as ValueChannel).offer(second)
                Unit
            }
            7 -> {
                val inflater = LayoutInflater.from(first as Context)
                // A null parent throws NullPointerException naming parent. Inflating with a parent
                // attaches the inflated views to it, and the binding is then built on that same
                // parent.
                val parent = second as HostLayout? ?: throw NullPointerException("parent")
                inflater.inflate(2131558550, parent)
                HostLayoutBinding.bind(parent)
            }
            8 -> {
                val inflater = LayoutInflater.from(first as Context)
                val widget = second as ShippingInfoWidget
                // Inflates into the widget itself and then looks up each required child in turn.
                // The first lookup that returns null throws NullPointerException carrying that
                // ID's resource name, so no partial binding is ever created.
                inflater.inflate(2131558547, widget)

                fun missing(id: Int) = NullPointerException(
                    "Missing required view with ID: " + widget.resources.getResourceName(id),
                )

                val countryLayout = c0_2.r(widget, 2131361981) as CountryTextInputLayout?
                    ?: throw missing(2131361981)
                val addressLineOneEdit = c0_2.r(widget, 2131362051) as StripeEditText?
                    ?: throw missing(2131362051)
                val addressLineTwoEdit = c0_2.r(widget, 2131362052) as StripeEditText?
                    ?: throw missing(2131362052)
                val cityEdit = c0_2.r(widget, 2131362054) as StripeEditText?
                    ?: throw missing(2131362054)
                val nameEdit = c0_2.r(widget, 2131362057) as StripeEditText?
                    ?: throw missing(2131362057)
                val phoneEdit = c0_2.r(widget, 2131362058) as StripeEditText?
                    ?: throw missing(2131362058)
                val postalCodeEdit = c0_2.r(widget, 2131362060) as StripeEditText?
                    ?: throw missing(2131362060)
                val stateEdit = c0_2.r(widget, 2131362061) as StripeEditText?
                    ?: throw missing(2131362061)
                val addressLineOneLayout = c0_2.r(widget, 2131362443) as TextInputLayout?
                    ?: throw missing(2131362443)
                val addressLineTwoLayout = c0_2.r(widget, 2131362444) as TextInputLayout?
                    ?: throw missing(2131362444)
                val cityLayout = c0_2.r(widget, 2131362446) as TextInputLayout?
                    ?: throw missing(2131362446)
                val nameLayout = c0_2.r(widget, 2131362449) as TextInputLayout?
                    ?: throw missing(2131362449)
                val phoneLayout = c0_2.r(widget, 2131362450) as TextInputLayout?
                    ?: throw missing(2131362450)
                val postalCodeLayout = c0_2.r(widget, 2131362452) as TextInputLayout?
                    ?: throw missing(2131362452)
                val stateLayout = c0_2.r(widget, 2131362453) as TextInputLayout?
                    ?: throw missing(2131362453)
                // The binding takes the widget as root, then the country layout, seven edit fields
                // and seven text-input layouts, in that order.
                ShippingInfoWidgetBinding(
                    widget,
                    countryLayout,
                    addressLineOneEdit,
                    addressLineTwoEdit,
                    cityEdit,
                    nameEdit,
                    phoneEdit,
                    postalCodeEdit,
                    stateEdit,
                    addressLineOneLayout,
                    addressLineTwoLayout,
                    cityLayout,
                    nameLayout,
                    phoneLayout,
                    postalCodeLayout,
                    stateLayout,
                )
            }
            23 -> {
                // Reads the choice when invoke runs, not at construction, and emits it as
                // ChoiceMade.
                val value = ((second as MutableState<*>).value as ChoiceState).value
                (first as EventSink).handle(ChoiceMade(value))
                Unit
            }
            19 -> {
                val state = first as FieldState
                val focusTarget = second as FocusTarget
                // Without focus, this only requests focus. With focus, it asks an open input
                // session to show the keyboard. It returns true in every case.
                if (!state.hasFocus()) {
                    focusTarget.requestFocus()
                } else {
                    val session = state.inputSession
                    if (session != null && session.isOpen()) {
                        session.service.send(KeyboardCommand.ShowKeyboard)
                    }
                }
                true
            }
            25 -> {
                (first as SoftwareKeyboard?)?.hide()
                (second as () -> Any?).invoke()
                Unit
            }
            13 -> {
                val state = first as FormState
                // Copies the listed form-state fields but takes the error from second. A payment
                // method that is not a SelectedMethod becomes null.
                FormViewState(
                    state.enabled,
                    state.header,
                    second as FormError,
                    state.showBack,
                    state.showClose,
                    state.showEdit,
                    state.title,
                    state.subtitle,
                    state.label,
                    state.paymentMethod as? SelectedMethod,
                    state.style,
                    state.caption,
                )
            }
            17 -> {
                val newValue = first as EditingValue
                val currentState = second as MutableState<EditingValue>
                // Writes only when the selection or the composition differs, so a new value that
                // matches both is dropped even if its other content differs.
                if (!(TextSpan.same(newValue.selection, currentState.value.selection) &&
                        newValue.composition == currentState.value.composition)
                ) {
                    currentState.value = newValue
                }
                Unit
            }
            18 -> {
                val state = first as FieldState
                // Passes the configured IME action to the field's handler and always reports true.
                val action = KeyboardAction((second as ImeOptions).imeAction)
                state.onImeAction.invoke(action)
                true
            }
            28 -> {
                (first as ItemCallback).invoke(second as Item)
                Unit
            }
            22 -> {
                (first as DensityNode).density = second as ScreenDensity
                Unit
            }
            3 -> {
                // Applies first to the flow's current value and returns the result.
                val value = (second as StateFlow<*>).value
                (first as (Any?) -> Any?).invoke(value)
            }
            // Same order as kind 12: the state is set to false before the callback runs.
            26 -> {
                (first as MutableState<Boolean>).value = false
                (second as () -> Any?).invoke()
                Unit
            }
            else -> {
                (first as CheckoutEvents).dispatch(ItemEvent(second as Item))
                Unit
            }
        }
    }
}
