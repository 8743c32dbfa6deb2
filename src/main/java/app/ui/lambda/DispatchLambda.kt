/*
 * Routes one three-argument call to one of twenty-one separate bodies, chosen by the captured case
 * number, so a single class can serve many call sites. Seventeen of the bodies are composable
 * content. They take a scope or modifier, a Composer and a flags value, keep values across
 * recompositions by comparing slots against an empty sentinel, and emit UI through helper calls.
 * Case 6 instead attaches a resolved typeface span to a Spannable. Cases 10 to 12 work on an
 * Applier, SlotWriter and RememberManager to reach the current node or the slot table. Each body
 * casts the two captured values to the types it expects, so a mismatched pairing fails at the
 * first cast.
 */
package app.ui.lambda

import actions.Action
import address.AddressForm
import address.AddressState
import alignment.TextAlignment
import android.graphics.Typeface
import android.text.Spannable
import animate.Animators
import animation.Animator
import animation.Callback
import animation.Easings
import animation.Producer
import animation.Reader
import base.Actions
import base.CompositionCallback
import app.ui.Indication
import base.IndicationModifier
import base.Indications
import base.ListState
import cache.Holder
import callbacks.Block
import callbacks.ComposeFunction2
import checkout.Payload
import collections.Lists
import com.google.crypto.tink.shaded.protobuf.l0_2
import common.Helpers
import compat.Groups
import components.Components
import design.Option
import design.Variant
import details.DetailState
import events.Listener
import focus.FocusHandle
import font.FontResolver
import font.ImmutableResult
import font.Weight
import forms.FormField
import geometry.Point
import graphics.Colors
import graphics.GroupHelpers
import graphics.Shapes
import handlers.Handler
import image.Images
import input.Inputs
import layout.Arrangements
import layout.Boxes
import layout.ColumnContent
import layout.Columns
import layout.ItemScope
import layout.RowContent
import layout.SpacedBy
import list.ItemCallbacks
import list.ScreenState
import material.FadeIn
import material.Palette
import material.PaletteLocal
import material.PopupState
import material.ScaleIn
import material.SemanticsBlock
import model.Summary
import node.NodeOps
import painter.Painter
import panel.PanelModel
import panels.Panels
import paragraph.ParagraphOwner
import pointer.PointerInput
import press.PressEffect
import press.PressGesture
import rows.Rows
import runtime.Anchor
import runtime.Applier
import runtime.Composer
import runtime.Effects
import runtime.Marker
import runtime.MutableValue
import runtime.RememberManager
import runtime.Remembered
import runtime.ScopeHolder
import runtime.SlotTable
import runtime.SlotWriter
import runtime.Updater
import runtime.ValueState
import screen.Destination
import search.SearchModel
import selection.AnimateMagnifier
import selection.MagnifierSpecs
import semantics.Semantics
import sheet.PaymentMethod
import sheet.SheetModel
import span.SpanContext
import state.Loaded
import status.Progress
import style.SpanAttributes
import style.TextAppearance
import textspans.CustomTypefaceSpan
import transition.VisibilityScope
import typography.Locals
import typography.Typography
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unit.Length

/**
 * One three-argument lambda class shared by several call sites; [caseId] selects
 * which body runs and the two captured values are its inputs.
 */
class DispatchLambda(
    @JvmField val firstCaptured: Any?,
    @JvmField val caseId: Int,
    @JvmField val secondCaptured: Any?
) :
    kotlin.jvm.internal.Lambda<Any?>(3),
    (Any?, Any?, Any?) -> Any? {

    /**
     * caseId picks the body. p3 is a flags value for composable cases, the span end for case 6,
     * and a RememberManager for cases 10 to 12. Cases 1, 3 and 4 return a Modifier and all others
     * return Unit. Any caseId not listed, including negatives and values above 19, runs the
     * address form branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The identity checks below compare against this sentinel, so a slot never written is told
        // apart from one holding any real value, null included.
        val empty = Remembered.EMPTY
        // Cases 0, 3 and 13 to 18 build on this shared starting modifier. Case 3 uses it even
        // though its p1 is itself a Modifier.
        val modifier = EmptyModifier.INSTANCE
        when (caseId) {
            0 -> {
                // Bare casts like this only check the argument type. A wrong type throws
                // ClassCastException even though the value is unused afterwards.
                p1 as String
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Worked example: flags 16 gives 16 and 0x51 = 16, so the body is skipped only
                // when the composer also reports skipping. Flags 17 gives 17 and 0x51 = 17, so the
                // body always composes.
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val size = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        1.0f
                    )
                    // The first captured value must be an IconSpec and the second a Painter. The
                    // spec supplies both the description resource and the color filter passed to
                    // the image.
                    val spec = firstCaptured as IconSpec
                    val description = Helpers.string(spec.descriptionRes, composer)
                    Images.image(
                        secondCaptured as Painter,
                        description,
                        size,
                        null,
                        null,
                        0.0f,
                        spec.colorFilter,
                        composer,
                        392,
                        56
                    )
                }
                return Unit
            }

            1 -> {
                // This case returns a Modifier instead of Unit. p3 is cast only to confirm it is a
                // number, and its value is never used.
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startGroup(-353972293)
                // A null captured indication falls back to Indications.DEFAULT before an instance
                // is remembered for the captured interaction source.
                val indication = firstCaptured as Indication?
                val instance = (indication ?: Indications.DEFAULT).rememberInstance(
                    secondCaptured as source.InteractionSource,
                    composer
                )
                composer.startGroup(1157296644)
                val changed = composer.changed(instance)
                var remembered = composer.rememberedValue()
                // The IndicationModifier is rebuilt only when the instance differs from the last
                // composition or nothing is stored yet. Recompositions with the same instance
                // therefore return the same modifier object.
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                val result = remembered as IndicationModifier
                composer.endGroup(false)
                return result
            }

            2 -> {
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = (secondCaptured as FormField).label()
                    val variant = Variant.DEFAULT
                    android.support.v4.media.session.a_2.O(
                        firstCaptured as Destination,
                        label,
                        variant,
                        composer,
                        805306376
                    )
                }
                return Unit
            }

            3 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Builds a press-handling modifier from a remembered scope, pressed state, press
                // effect and pointer gesture. p1 is cast but never used.
                composer.startGroup(-102778667)
                composer.startGroup(773894976)
                composer.startGroup(-492369756)
                var holder = composer.rememberedValue()
                // No key is compared here, so the scope holder is created on the first pass and
                // reused for the slot's lifetime, whatever the captured values become.
                if (holder === empty) {
                    val created = ScopeHolder(Effects.rememberScope(composer))
                    composer.updateRememberedValue(created)
                    holder = created
                }
                composer.endGroup(false)
                val scope = (holder as ScopeHolder).scope
                var pressedValue = Groups.rememberedIn(-492369756, composer, false)
                // The pressed state starts as null and is created once, like the scope holder
                // above.
                if (pressedValue === empty) {
                    pressedValue = Effects.mutableState(null, Marker.POLICY)
                    composer.updateRememberedValue(pressedValue)
                }
                composer.endGroup(false)
                val pressed = pressedValue as MutableValue
                // PressGesture receives the value from Effects.rememberUpdated, not the raw
                // captured callback.
                val updatedCallback = Effects.rememberUpdated(firstCaptured as Callback, composer)
                composer.startGroup(511388516)
                val pressedChanged = composer.changed(pressed)
                val source = secondCaptured as source.InteractionSource
                // The non-short-circuit `or` makes both changed checks run on every pass. The
                // number of composer calls therefore stays the same whether or not the first check
                // reports a change.
                val anyChanged = pressedChanged or composer.changed(source)
                var effect = composer.rememberedValue()
                // The PressEffect is rebuilt only when the pressed state or the interaction source
                // differs from the stored one.
                if (anyChanged || effect === empty) {
                    effect = PressEffect(pressed, 3, source)
                    composer.updateRememberedValue(effect)
                }
                composer.endGroup(false)
                // The disposable effect is keyed on the source alone, so a rebuilt effect with the
                // same source is not passed in again as a new key.
                Effects.disposableEffect(source, effect as Block, composer)
                val gestureSource = secondCaptured as source.InteractionSource
                // The returned modifier starts from the empty modifier, and the same source is
                // handed to both the modifier and the gesture.
                val result = PointerInput.modifier(
                    modifier,
                    gestureSource,
                    PressGesture(scope, pressed, gestureSource, updatedCallback, null)
                )
                composer.endGroup(false)
                return result
            }

            4 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Builds a magnifier modifier whose position animates toward a derived target. p1
                // is cast but never used.
                composer.startGroup(759876635)
                composer.startGroup(-1589795249)
                composer.startGroup(-492369756)
                var target = composer.rememberedValue()
                // The derived target is created once from the first captured producer. A different
                // producer on a later pass is ignored because no key is compared.
                if (target === empty) {
                    target = Effects.derived(firstCaptured as Producer)
                    composer.updateRememberedValue(target)
                }
                composer.endGroup(false)
                val targetState = target as ValueState
                composer.startGroup(-492369756)
                var animatorValue = composer.rememberedValue()
                // The animator's start point is read from the target only when the animator is
                // first created, and later target values are not read here.
                if (animatorValue === empty) {
                    val packed = (targetState.getValue() as Point).packed
                    val initial = Point(packed)
                    val threshold = MagnifierSpecs.VISIBILITY_THRESHOLD
                    val visibilityThreshold = Point(threshold)
                    val spring = MagnifierSpecs.SPRING
                    animatorValue = Animator(initial, spring, visibilityThreshold, 8)
                    composer.updateRememberedValue(animatorValue)
                }
                composer.endGroup(false)
                val animator = animatorValue as Animator
                // The effect is keyed on the constant Unit, so it is launched once for this
                // composition, not on every target change.
                Effects.launchedEffect(AnimateMagnifier(targetState, animator, null), composer, Unit)
                val animationState = animator.state
                composer.endGroup(false)
                composer.startGroup(1157296644)
                val changed = composer.changed(animationState)
                var reader = composer.rememberedValue()
                // The Reader wrapping the animation state is rebuilt only when that state object
                // changes.
                if (changed || reader === empty) {
                    reader = Reader(2, animationState)
                    composer.updateRememberedValue(reader)
                }
                composer.endGroup(false)
                // The second captured block turns the reader into the result. If it returns
                // anything other than a Modifier, the cast throws.
                val result = (secondCaptured as Block).invoke(reader) as Modifier
                composer.endGroup(false)
                return result
            }

            // Lays out popup content inside a box that fades in from alpha 0 and scales in from
            // 0.8, with both animations started by effects.
            5 -> {
                val content = p1 as ComposeFunction2
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // Worked example: flags 16 with an unchanged content instance becomes 18, and 18
                // and 0x5b = 18 allows skipping. With flags 0 and changed content it becomes 4,
                // and the body composes.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                if ((flags and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The delay depends on the normalized list size. A list that normalizes to one
                    // entry starts with delay 0, while sizes 0, 2 or more use 75 for both tweens.
                    val delay = if (Lists.normalize(firstCaptured as ArrayList<*>).size != 1) {
                        75
                    } else {
                        0
                    }
                    val alphaSpec = Helpers.tween(150, delay, Easings.PRIMARY)
                    val popupState = secondCaptured as PopupState
                    // The handler wrapping the popup state is passed to the fade effect alongside
                    // the alpha spec.
                    val onShown = Handler(7, popupState)
                    var alphaValue = Groups.rememberedNested(composer, 1016418159, -492369756)
                    if (alphaValue === empty) {
                        // The alpha animator is created once at 0, and the scale animator below
                        // once at 0.8. Neither is recreated when the delay changes.
                        alphaValue = Animators.create(0.0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    composer.endGroup(false)
                    val alpha = alphaValue as Animator
                    // Both launched effects are keyed on this constant, so each is started once
                    // for the composition and not restarted on recomposition.
                    val key = true
                    Effects.launchedEffect(FadeIn(alpha, alphaSpec, onShown, null), composer, key)
                    val alphaState = alpha.state
                    composer.endGroup(false)
                    val scaleSpec = Helpers.tween(150, delay, Easings.SECONDARY)
                    var scaleValue = Groups.rememberedNested(composer, 2003504988, -492369756)
                    if (scaleValue === empty) {
                        scaleValue = Animators.create(0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    composer.endGroup(false)
                    val scale = scaleValue as Animator
                    Effects.launchedEffect(ScaleIn(scale, scaleSpec, null), composer, key)
                    val scaleState = scale.state
                    composer.endGroup(false)
                    // The current scale value is passed twice, for the horizontal and vertical
                    // factors, and the alpha value third. Each is read as a Number on every pass.
                    val boxModifier = Semantics.modifier(
                        androidx.compose.ui.graphics.a_2.b(
                            EmptyModifier.INSTANCE,
                            (scaleState.current.getValue() as Number).toFloat(),
                            (scaleState.current.getValue() as Number).toFloat(),
                            (alphaState.current.getValue() as Number).toFloat(),
                            null,
                            131064
                        ),
                        false,
                        SemanticsBlock(1, 5)
                    )
                    composer.startGroup(733328855)
                    val policy = Boxes.measurePolicy(Alignments.BOX_ALIGNMENT, false, composer)
                    composer.startGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val factory = NodeOps.CONSTRUCTOR
                    val nodeContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(boxModifier)
                    composer.startNode()
                    // A new layout node is created only while inserting. Otherwise the existing
                    // node is reused and only updated by the setters below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(NodeOps.SET_MEASURE_POLICY, composer, policy)
                    Effects.set(NodeOps.SET_LOCALS, composer, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids rewriting an unchanged hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    nodeContent.invoke(Updater(composer), composer, 0)
                    composer.startGroup(2058660585)
                    // The content receives only flags and 0xe. For example, flags 22 passes 6.
                    content.invoke(composer, flags and 0xe)
                    composer.endGroup(false)
                    // The four closes at the end mirror, in reverse, the group opened at 341, the
                    // group at 343, the node started at 348 and the group at 361.
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }

            6 -> {
                // p2 and p3 are the span start and end offsets within the captured Spannable.
                val spanStyle = p1 as SpanAttributes
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                var weight = spanStyle.fontWeight
                // Missing style fields get fixed defaults: a null weight becomes Weight.DEFAULT, a
                // null font style 0, and a null synthesis 1.
                if (weight == null) {
                    weight = Weight.DEFAULT
                }
                val fontStyle = spanStyle.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val context = secondCaptured as SpanContext
                val owner = context.owner as ParagraphOwner
                val resolved = (owner.resolver as FontResolver).resolve(
                    spanStyle.fontFamily,
                    weight,
                    styleValue,
                    synthesisValue
                )
                val typeface: Typeface
                // A resolved result that is not an ImmutableResult is wrapped in a new Holder
                // built with the owner's previous cache value. That holder replaces the cache
                // before the typeface is read from it, while immutable results are used directly.
                if (resolved !is ImmutableResult) {
                    val previous = owner.typefaceCache
                    val holder = Holder(resolved, previous)
                    owner.typefaceCache = holder
                    typeface = holder.value as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                val span = CustomTypefaceSpan(typeface)
                (firstCaptured as Spannable).setSpan(span, start, end, 33)
                return Unit
            }

            7 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The progress view always receives Progress.Complete, whatever the sheet model
                // holds.
                val status = Progress.Complete
                Components.progress(
                    firstCaptured as SheetModel,
                    status,
                    secondCaptured as Actions,
                    composer,
                    56
                )
                return Unit
            }

            8 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val alignment = Alignments.CONTENT_ALIGNMENT
                // The box height comes from the current value of the captured Length state. Its
                // background is the palette background at alpha 0.9 drawn as a rectangle.
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.h(
                            ((firstCaptured as MutableValue).getValue() as Length).value
                        ),
                        1.0f
                    ),
                    Colors.withAlpha(0.9f, (composer.consume(PaletteLocal.LOCAL) as Palette).background()),
                    Shapes.RECTANGLE
                )
                composer.startGroup(733328855)
                val policy = Boxes.measurePolicy(alignment, false, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val factory = NodeOps.CONSTRUCTOR
                val nodeContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.set(NodeOps.SET_MEASURE_POLICY, composer, policy)
                Effects.set(NodeOps.SET_LOCALS, composer, locals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // Same node creation and key-hash steps as in case 5, with the box alignment fixed
                // to Alignments.CONTENT_ALIGNMENT.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                nodeContent.invoke(Updater(composer), composer, 0)
                composer.startGroup(2058660585)
                // The summary is read from the second captured state on each pass, so a value
                // other than a Summary throws here.
                Components.summary((secondCaptured as MutableValue).getValue() as Summary, composer, 6)
                // The argument pattern false, true, false, false matches the order of the four
                // explicit closes at the end of case 5.
                GroupHelpers.endGroups(composer, false, true, false, false)
                return Unit
            }

            9 -> {
                p1 as RowContent
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = secondCaptured as Holder
                    // A new Action wrapping the captured holder is built on every pass and is not
                    // remembered.
                    val action = Action(14, holder)
                    Helpers.methodContent(firstCaptured as PaymentMethod, action, composer, 8)
                }
                return Unit
            }

            10 -> {
                val applier = p1 as Applier
                p2 as SlotWriter
                p3 as RememberManager
                // p2 and p3 are only type-checked. The callback receives the applier's current
                // node and the second captured value.
                val current = applier.current()
                (firstCaptured as ComposeFunction2).invoke(current, secondCaptured)
                return Unit
            }

            11 -> {
                p1 as Applier
                p2 as SlotWriter
                p3 as RememberManager
                // The callback receives the composition of the captured Composer, not the applier
                // or slot writer.
                val composition = (secondCaptured as Composer).composition
                (firstCaptured as CompositionCallback).invoke(composition)
                return Unit
            }

            12 -> {
                p1 as Applier
                val slots = p2 as SlotWriter
                p3 as RememberManager
                // The insertion is bracketed by beginUpdate and endUpdate on the writer passed in
                // as p2.
                slots.beginUpdate()
                val anchor = secondCaptured as Anchor
                val table = firstCaptured as SlotTable
                // Reading an anchor's location is rejected while the captured table is being
                // written, as the message states.
                if (table.writing) {
                    Effects.fail("Use active SlotWriter to determine anchor location instead")
                    throw NullPointerException()
                }
                val location = anchor.location
                // Int.MIN_VALUE is the location this code treats as a removed group, and such an
                // anchor throws instead of inserting.
                if (location == Int.MIN_VALUE) {
                    throw IllegalArgumentException("Anchor refers to a group that was removed")
                }
                // The whole captured table is inserted at the anchor's location in the active
                // writer.
                slots.insertTable(table, location)
                slots.endUpdate()
                return Unit
            }

            13 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(-1661314111)
                    val model = secondCaptured as SearchModel
                    val changed = composer.changed(model)
                    var listener = composer.rememberedValue()
                    // The selection listener is rebuilt only when the captured search model
                    // changes, so the option keeps a stable callback otherwise.
                    if (changed || listener === empty) {
                        listener = Listener(0, model)
                        composer.updateRememberedValue(listener)
                    }
                    val onSelect = listener as Block
                    composer.endGroup(false)
                    composer.startGroup(1649734758)
                    // Typography comes from the composition local inside its own group on every
                    // pass.
                    val typography = composer.consume(Locals.TYPOGRAPHY) as Typography
                    composer.endGroup(false)
                    // Copies the theme body style, passing TextAlignment(3). The zero and null
                    // arguments and the final number are left to TextAppearance.copy to interpret.
                    val style = TextAppearance.copy(
                        typography.body,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        TextAlignment(3),
                        0L,
                        null,
                        null,
                        16744447
                    )
                    com.bumptech.glide.d_2.a(
                        firstCaptured as Option,
                        onSelect,
                        style,
                        null,
                        null,
                        0,
                        0,
                        composer,
                        8,
                        120
                    )
                    // After the option, this call receives the composer and the shared modifier
                    // with 32 applied through the layout helper.
                    android.support.v4.media.session.a_2.V(
                        composer,
                        androidx.compose.foundation.layout.d_2.l(modifier, 32)
                    )
                }
                return Unit
            }

            14 -> {
                p1 as ColumnContent
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.TOP
                    val spacing = SpacedBy(20)
                    // Builds a column with 20 spacing and top arrangement, then adds an optional
                    // header and footer from the captured detail.
                    composer.startGroup(-483455358)
                    val policy = Columns.measurePolicy(spacing, Alignments.COLUMN_ALIGNMENT, composer)
                    composer.startGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val factory = NodeOps.CONSTRUCTOR
                    val nodeContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.set(NodeOps.SET_MEASURE_POLICY, composer, policy)
                    Effects.set(NodeOps.SET_LOCALS, composer, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Invokes the node content and the content group in one helper call, replacing
                    // the separate invoke and startGroup steps of case 5.
                    GroupHelpers.invokeContent(0, nodeContent, Updater(composer), composer, 2058660585)
                    val detail = (firstCaptured as DetailState).detail
                    val header = detail.header
                    // The group is opened whether or not the header is null, so the conditional
                    // call always sits inside its own group. The footer below follows the same
                    // pattern.
                    composer.startGroup(-1219945420)
                    if (header != null) {
                        Rows.header(
                            header,
                            secondCaptured as Block,
                            androidx.compose.foundation.layout.a_2.k(modifier, 24, 0.0f, 2),
                            composer,
                            384
                        )
                    }
                    composer.endGroup(false)
                    val footer = detail.footer
                    composer.startGroup(-1219936883)
                    if (footer != null) {
                        Rows.footer(footer, secondCaptured as Block, composer, 8)
                    }
                    // These closes, plus the one after, finish the footer group and the column's
                    // layout groups in reverse order of opening.
                    GroupHelpers.endGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                }
                return Unit
            }

            15 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.i(modifier, 8)
                    // The flag is true only when the second captured string is null, and any
                    // non-null string, empty included, gives false.
                    val missing = (secondCaptured as String?) == null
                    l0_2.n(padded, firstCaptured as ListState, missing, composer, 6)
                }
                return Unit
            }

            16 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 16 and 17 make the same call and differ only in where the items come
                    // from: a screen state page here, a loaded payload there.
                    l0_2.m(
                        androidx.compose.foundation.layout.a_2.i(modifier, 8),
                        (firstCaptured as ScreenState).page.items,
                        secondCaptured as ItemCallbacks,
                        composer,
                        6
                    )
                }
                return Unit
            }

            17 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    l0_2.m(
                        androidx.compose.foundation.layout.a_2.i(modifier, 8),
                        ((firstCaptured as Loaded).data as Payload).items,
                        secondCaptured as ItemCallbacks,
                        composer,
                        6
                    )
                }
                return Unit
            }

            18 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The flag is true only when the first captured string is null, the reverse
                    // pairing of case 15.
                    l0_2.l(
                        androidx.compose.foundation.layout.a_2.i(modifier, 8),
                        (firstCaptured as String?) == null,
                        secondCaptured as ItemCallbacks,
                        composer,
                        6
                    )
                }
                return Unit
            }

            19 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val local = Effects.LOCAL
                // Both captured values go straight to the panel, and p1 and p3 are only
                // type-checked.
                Panels.panel(firstCaptured as PanelModel, secondCaptured as FocusHandle, composer, 56)
                return Unit
            }

            else -> {
                // Shared fallback body. Its input types must match, or the casts throw
                // ClassCastException.
                p1 as ColumnContent
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = firstCaptured as AddressState
                    val form = secondCaptured as AddressForm
                    // Values, configuration and enabled flag come from the address state, while
                    // only the listener comes from the form.
                    Inputs.addressForm(state.values, form.listener, state.config, state.enabled, composer, 4680)
                }
                return Unit
            }
        }
    }
}
