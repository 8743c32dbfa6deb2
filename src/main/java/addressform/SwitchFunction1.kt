/*
 * Single-argument callbacks for many unrelated parts of the program, each chosen by switchId. Each
 * case casts target to the type it needs. The cases cover country-driven address fields, checkbox
 * and code entries, payment launcher creation, navigation routes, autocomplete queries, alignment
 * lines, focus tracking, color conversion and transition specs. The id and the target must match,
 * because every cast is unchecked and a mismatch throws ClassCastException. The secondary
 * constructor fixes id 15 with the stream as target, so that callback closes the stream; the
 * options argument is not kept.
 */
package addressform

import actions.ClickAction
import addressflow.AutocompleteViewModel
import addressflow.DismissAction
import addressflow.QueryJob
import addressflow.ScreenContent
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import anim.AnimatedState
import anim.FiniteSpec
import anim.Segment
import anim.Vector4
import autocomplete.AutocompleteAddressType
import channels.EventSink
import colorspace.ColorModelSpace
import colorspace.ColorSpaceSet
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import composables.ComposableLambdas
import effects.DisposeAction
import focus.FocusTracker
import forms.FormFieldEntry
import graph.GraphBuilders
import graphics.Colors
import graphics.LayerScope
import graphics.PackedColor
import inject.ValueProvider
import input.InputHandle
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import launch.DeferredAction
import launch.HostCallback
import launch.PaymentLauncherHost
import metrics.LineKey
import navargs.ArgumentSpec
import navigation.ArgType
import navigation.ArgTypes
import navigation.NamedRouteArgument
import navigation.RouteArgument
import navigation.RouteGraphBuilder
import nodes.LineOwner
import nodes.LineRegistry
import payment.PaymentLauncher
import platform.LayerNode
import platform.ViewHost
import platform.ViewOwner
import results.ActivityLauncher
import routes.ArgumentBuilder
import runtime.EffectScope
import runtime.StateValue
import state.WritableState
import transition.EnterExitPhase
import transition.FadeSpec
import transition.FadeTransition
import transition.SizeRegistry
import transition.SlideSpec
import transition.SlideTransition
import transition.TransitionDefaults
import ui.UiNode
import units.PackedSize

class SwitchFunction1(private val switchId: Int, private val target: Any) : Lambda<Any?>(
    1
), (Any?) -> Any? {

    constructor(options: BitmapFactory.Options, stream: InputStream) : this(15, stream)

    override fun invoke(arg: Any?): Any? {
        when (this.switchId) {
            0 -> {
                // Country handler for AddressFormState. A non-null code is first passed to the
                // phone number's country dropdown, and then the fields for that code are looked up
                // in the primary map. A null code uses the secondary list instead.
                val countryCode = arg as String?
                val state = this.target as AddressFormState
                if (countryCode != null) {
                    state.phoneNumberElement.controller.countryDropdownController.onRawValueChange(countryCode)
                }
                val schemas = state.addressSchemas
                val fields: List<*>? = if (countryCode != null) {
                    (schemas.primary as LinkedHashMap<*, *>)[countryCode] as List<*>?
                } else {
                    schemas.secondary as ArrayList<*>
                }
                // A country missing from the map yields an empty list, so the form shows no fields
                // instead of failing.
                val result: List<*> = fields ?: emptyList<Any?>()
                for (field in result as Iterable<SectionFieldElement>) {
                    val addressType = state.addressType
                    val placesAvailable = state.placesAvailable
                    // Only Line1 gets a trailing icon, and only when it is a SimpleTextElement
                    // whose config is a SimpleTextFieldConfig.
                    if (field.identifier == IdentifierSpec.Line1) {
                        val config = (field as? SimpleTextElement)?.controller?.config as? SimpleTextFieldConfig
                        if (config != null) {
                            var overrideElement: TrailingIcon? = null
                            val supportsAutocomplete =
                                (addressType as? AutocompleteAddressType)?.supportsAutoComplete(countryCode, placesAvailable)
                            // The icon is set only when the address type supports autocomplete for
                            // this country. Otherwise null is written, which clears any icon left
                            // from a previous country.
                            if (supportsAutocomplete == true) {
                                overrideElement = TrailingIcon(
                                    2131231148,
                                    2131951947,
                                    true,
                                    ClickAction(
                                        12,
                                        addressType
                                    )
                                )
                            }
                            (config.trailingIcon as WritableState).setState(overrideElement)
                        }
                    }
                    // Every field, Line1 or not, receives the form's current rawValuesMap, and
                    // this is how setRawValues on the form reaches the fields.
                    field.setRawValues(state.rawValuesMap)
                }
                return result
            }
            1 -> {
                val isValidating = arg as Boolean
                val controller = this.target as RequiredCheckboxController
                // An error appears only when the checkbox is required and the argument is false;
                // for example, a required box with false gives FieldError, and with true gives
                // null.
                if (!isValidating && controller.required) {
                    return FieldError(2131952049, null)
                } else {
                    return null
                }
            }
            2 -> {
                val checked = arg as Boolean
                val element = this.target as CheckboxElement
                val identifier = element.identifier
                val value = checked.toString()
                return listOf(
                    identifier to FormFieldEntry(value, checked)
                )
            }
            3 -> {
                val code = arg as String
                val element = this.target as CodeElement
                val identifier = element.identifier
                // A code is complete only at exactly six characters: 123456 is complete, while
                // 12345 and 1234567 are not.
                val isComplete = code.length == 6
                val entry = FormFieldEntry(code, isComplete)
                return listOf(identifier to entry)
            }
            4 -> {
                // The throwable, possibly null, is only cast, and the handle is reset whatever the
                // cause.
                arg as Throwable?
                val handler = this.target as InputHandle
                handler.reset()
                return Unit
            }
            5 -> {
                val formFieldEntry = arg as FormFieldEntry
                val element = this.target as FormElement
                val identifier = element.identifier
                return listOf(identifier to formFieldEntry)
            }
            6 -> {
                // Builds a payment launcher for the given activity launcher. The status bar color
                // comes from invoking the host's supplier, and the enabled flag and feature set
                // are read from the factory's two providers. The two HostCallback objects wrap the
                // host with ids 0 and 1.
                val hostActivityLauncher = arg as ActivityLauncher
                val host = this.target as PaymentLauncherHost
                val launcherFactory = host.launcherFactory
                val statusBarColor = (host.statusBarColor as () -> Any?).invoke() as Int?
                val firstCallback = HostCallback(host, 0)
                val secondCallback = HostCallback(host, 1)
                val providers = launcherFactory.providers
                val isEnabled = (providers.primary as ValueProvider).get() as Boolean
                val features = (providers.secondary as ValueProvider).get() as Set<*>
                return PaymentLauncher(
                    firstCallback,
                    secondCallback,
                    hostActivityLauncher,
                    statusBarColor,
                    true,
                    isEnabled,
                    features
                )
            }
            7 -> {
                val navGraphBuilder = arg as RouteGraphBuilder
                // Registers two routes: InputAddress with no arguments, and Autocomplete carrying
                // a country argument in its query string.
                val activity = this.target as AddressElementActivity
                GraphBuilders.composable(
                    navGraphBuilder, "InputAddress", content = ComposableLambdas.instance(
                        11906891,
                        ScreenContent(activity, 0),
                        true
                    )
                )
                val argumentBuilder = ArgumentBuilder(6)
                val stringType = ArgTypes.StringType
                val spec = argumentBuilder.spec as ArgumentSpec
                spec.type = stringType
                // The type was just set to StringType, so the fallback to stringType is used only
                // if the spec hands back null; nullability is taken from the spec as built.
                val chosenType = spec.type as ArgType?
                val type = chosenType ?: stringType
                val nullable = spec.nullable
                val argument = RouteArgument(type, nullable)
                GraphBuilders.composable(
                    navGraphBuilder,
                    "Autocomplete?country={country}",
                    listOf(NamedRouteArgument("country", argument)),
                    content = ComposableLambdas.instance(
                        1704615618,
                        ScreenContent(activity, 1),
                        true
                    )
                )
                return Unit
            }
            8 -> {
                val query = arg as String
                val viewModel = this.target as AutocompleteViewModel
                // Each query launches a new coroutine in the view model's scope, and nothing here
                // cancels earlier launches.
                viewModel.viewModelScope.launch(block = QueryJob(viewModel, query, null))
                return Unit
            }
            // The numeric argument is ignored, and the dismiss action runs on every call.
            9 -> {
                (arg as Number).toInt()
                (this.target as DismissAction).invoke()
                return Unit
            }
            10 -> {
                // Collects alignment lines from a placed child. If the child's lines are dirty,
                // its children are laid out first. Each of its lines is then added at its
                // coordinator. Finally the walk climbs parent coordinators up to the registry
                // owner's, re-adding every line known at each layer at that layer's position. An
                // unplaced child adds nothing.
                val childOwner = arg as LineOwner
                if (childOwner.isPlaced()) {
                    if (childOwner.lines().dirty) {
                        childOwner.layoutChildren()
                    }
                    val iterator = childOwner.lines().lineValues.entries.iterator()
                    val registry = this.target as LineRegistry
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        LineRegistry.add(
                            registry,
                            entry.key as LineKey,
                            (entry.value as Number).toInt(),
                            childOwner.coordinator()
                        )
                    }
                    // Requires every coordinator between the child and the owner to have a parent;
                    // a null parent before reaching the owner makes the !! throw.
                    var layer = childOwner.coordinator().parent!!
                    while (layer != (registry.owner as LineOwner).coordinator()) {
                        for (line in registry.linesOf(layer).keys as Set<LineKey>) {
                            LineRegistry.add(registry, line, registry.positionOf(layer, line), layer)
                        }
                        layer = layer.parent!!
                    }
                }
                return Unit
            }
            11 -> {
                // Tracks the node and returns true for every node.
                val modifierNode = arg as UiNode
                (this.target as FocusTracker).track(modifierNode)
                return true
            }
            12 -> {
                val layoutNode = arg as LayerNode
                val viewOwner = this.target as ViewOwner
                // Read observation is set up only when the node's pending set contains the node
                // itself, with a DeferredAction of id 10 run through the owner's commit callback.
                if (layoutNode.pending.contains(layoutNode)) {
                    val snapshotObserver = viewOwner.host.snapshotObserver
                    val action = DeferredAction(layoutNode, 10, viewOwner)
                    snapshotObserver.observeReads(layoutNode, viewOwner.onLayerCommit, action)
                }
                return Unit
            }
            13 -> {
                arg as EffectScope
                // Returns a dispose action bound to the view host; the effect scope is only cast.
                return DisposeAction(10, this.target as ViewHost)
            }
            // Offers Unit to the event sink, ignoring both the argument and the offer's result.
            14 -> {
                (this.target as EventSink).offer(Unit)
                return Unit
            }
            15 -> {
                arg as Throwable?
                val stream = this.target as InputStream
                // Close failures are caught by runCatching and dropped, so closing never throws
                // out of this callback.
                runCatching {
                    stream.close()
                }
                return Unit
            }
            16 -> {
                // A key with no size state gives PackedSize(0), so an absent entry reads as a zero
                // size.
                val sizeState = (this.target as SizeRegistry).sizes[arg] as StateValue?
                val packed = if (sizeState != null) (sizeState.value as PackedSize).packed else 0L
                return PackedSize(packed)
            }
            17 -> {
                val vector = arg as Vector4
                // Converts a four-component vector to a color in the target space by way of
                // ColorSpaceSet.labSpace. v1 and v2 are clamped to 0..1, and v3 and v4 to
                // -0.5..0.5; for example, v3 = 0.8 packs as 0.5 and v1 = -0.2 packs as 0.
                val color = PackedColor.convert(
                    Colors.pack(
                        vector.v2.coerceIn(0.0f, 1.0f),
                        vector.v3.coerceIn(-0.5f, 0.5f),
                        vector.v4.coerceIn(-0.5f, 0.5f),
                        vector.v1.coerceIn(0.0f, 1.0f),
                        ColorSpaceSet.labSpace
                    ),
                    this.target as ColorModelSpace
                )
                return PackedColor(color)
            }
            18 -> {
                val graphicsLayerScope = arg as LayerScope
                // Copies the animation's current value into the layer alpha each time the layer
                // block runs.
                graphicsLayerScope.alpha = ((this.target as AnimatedState).animatedValue.value as Number).toFloat()
                return Unit
            }
            19 -> {
                // Picks the fade spec for a segment. PreEnter to Visible uses the enter fade,
                // Visible to PostExit uses the exit fade, and any other segment uses the default.
                // A missing fade spec also falls back to the default, so null is never returned.
                val segment = arg as Segment
                val preEnter = EnterExitPhase.PreEnter
                val visible = EnterExitPhase.Visible
                val entering = segment.matches(preEnter, visible)
                var spec: FiniteSpec? = null
                val fadeTransition = this.target as FadeTransition
                if (entering) {
                    val fade = fadeTransition.enterFade.value as FadeSpec?
                    if (fade != null) {
                        spec = fade.animationSpec
                    }
                } else if (segment.matches(visible, EnterExitPhase.PostExit)) {
                    val fade = fadeTransition.exitFade.value as FadeSpec?
                    if (fade != null) {
                        spec = fade.animationSpec
                    }
                } else {
                    spec = TransitionDefaults.defaultFadeSpec
                }
                return spec ?: TransitionDefaults.defaultFadeSpec
            }
            else -> {
                // Applies the same choice to slides: the enter or exit slide spec by direction, or
                // the default slide spec for any other segment or a missing spec. Every id above
                // 19 ends up in this branch.
                val segment = arg as Segment
                val preEnter = EnterExitPhase.PreEnter
                val visible = EnterExitPhase.Visible
                val entering = segment.matches(preEnter, visible)
                val slideTransition = this.target as SlideTransition
                val spec: FiniteSpec
                if (entering) {
                    val slide = slideTransition.enterSlide.value as SlideSpec?
                    spec = if (slide != null) slide.animationSpec else TransitionDefaults.defaultSlideSpec
                } else if (segment.matches(visible, EnterExitPhase.PostExit)) {
                    val slide = slideTransition.exitSlide.value as SlideSpec?
                    spec = if (slide != null) slide.animationSpec else TransitionDefaults.defaultSlideSpec
                } else {
                    spec = TransitionDefaults.defaultSlideSpec
                }
                return spec
            }
        }
    }
}
