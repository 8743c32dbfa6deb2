/*
 * Bundles the bodies of several small sheet and form pieces into one two-argument function. The
 * kind chosen at construction picks which branch invoke runs. Each instance carries two generic
 * slots, owner and value, plus one boolean flag, and each branch casts the slots to the types its
 * body needs. Most branches treat p1 as a GroupComposer and p2 as a change mask. Kind 1 instead
 * reads two numbers and returns true after launching a scroll. The last branch builds a row layout
 * node by hand and picks its content from the runtime type of the row item.
 */
package dordevik.ui

import com.google.crypto.tink.shaded.protobuf.c0_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import composables.ComposableLambdas
import composeutil.LayoutGroups
import elements.CustomItem
import elements.ElementKey
import elements.ElementViews
import elements.FieldElement
import elements.MultiItem
import elements.OTPElement
import elements.RowItem
import elements.SingleItem
import fields.FieldViews
import focusing.FocusRequest
import forms.FieldSection
import forms.FormField
import gestures.ScrollTarget
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Arrangements
import layout.RowLayouts
import listing.NoItems
import lists.ListViews
import material.Controls
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import node.NodeOps
import panes.PaneContents
import runtime.ComposeOps
import runtime.GroupComposer
import runtime.Slots
import runtime.UpdaterScope
import screens.Forms
import scroll.ScrollToTask
import semantics.Tags
import sheet.ClickLambda
import sheet.LabelLambda
import textfield.InputState
import textlayout.TextAlignment
import textlayout.TextOptions
import textstyle.StyleSpec
import theme.Palette
import theme.TextStyles
import theme.ThemeLocals
import verification.TestCodeActions

/**
 * Composable lambdas merged into one class; [kind] selects the body that [invoke] runs.
 */
class SheetSectionLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch: 0 to 8 are explicit, and any other value takes the row-item branch.
     */
    @JvmField
    val kind: Int

    /**
     * owner and value hold captured objects whose types depend on kind. flag is used by every
     * branch, either passed on, inverted or used to pick a value.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val value: Any?

    @JvmField
    val flag: Boolean

    /**
     * flags is accepted but not stored; only kind, owner, value and flag are kept.
     */
    constructor(flags: Int, kind: Int, owner: Any?, value: Any?, flag: Boolean) : super(2) {
        this.kind = kind
        this.owner = owner
        this.value = value
        this.flag = flag
    }

    /**
     * Builds the kind 8 confirm button, with the callback in owner and the label text in value.
     */
    constructor(onConfirm: Function0<*>, label: String, flag: Boolean) : super(2) {
        kind = 8
        owner = onConfirm
        value = label
        this.flag = flag
    }

    constructor(owner: Any?, flag: Boolean, value: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.owner = owner
        this.flag = flag
        this.value = value
    }

    /**
     * Builds the kind 3 field view, with options in owner and input state in value; flags is
     * dropped.
     */
    constructor(flag: Boolean, options: TextOptions, state: InputState, flags: Int) : super(2) {
        kind = 3
        this.flag = flag
        owner = options
        value = state
    }

    /**
     * Same fields as the other general constructor, only with the parameters in a different order.
     */
    constructor(flag: Boolean, owner: Any?, value: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.flag = flag
        this.owner = owner
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            // Kind 0 calls the activity in owner with the Pane from value, the flag and fresh
            // flags, without a skip check.
            0 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(513)
                (owner as FinancialConnectionsSheetNativeActivity)
                    .z(value as FinancialConnectionsSessionManifest.Pane, flag, composer, flags)
            }
            // Kind 1 is not composable: p1 and p2 are two numbers. flag picks p2 when true and p1
            // otherwise, and a ScrollToTask toward that target is launched in the coroutine scope
            // held in owner. For p1 = 0 and p2 = 120, flag true targets 120 and false targets 0.
            1 -> {
                val start = (p1 as Number).toFloat()
                val end = (p2 as Number).toFloat()
                val target = if (flag) end else start
                val task = ScrollToTask(value as ScrollTarget, target, null)
                (owner as CoroutineScope).launch(block = task)
                // Returns true as soon as the coroutine is launched, without waiting for the
                // scroll, and bypasses the Unit return at the end.
                return true
            }
            // Kind 2 draws the FieldElement in owner with the inverted flag, NoItems and the
            // ElementKey in value.
            2 -> {
                val composer = p1 as GroupComposer
                // Skip when nothing changed and the composer allows it.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    ComposeOps.marker
                    val noItems = NoItems.INSTANCE
                    ElementKey.Companion
                    com.google.crypto.tink.shaded.protobuf.d_2.a(
                        !flag,
                        owner as FieldElement,
                        noItems,
                        value as ElementKey,
                        composer,
                        4544,
                    )
                }
            }
            // Kind 3 hands flag, options and input state to FieldViews.view with fresh flags and
            // no skip check.
            3 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(519)
                FieldViews.view(flag, owner as TextOptions, value as InputState, composer, flags)
            }
            // Kind 4 draws the FormField in owner across the full width, with the FocusRequest
            // from value attached. The field receives the inverted flag and its own controller.
            4 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val formField = owner as FormField
                    val fieldModifier = androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        value as FocusRequest,
                    )
                    val noItems = NoItems.INSTANCE
                    ElementKey.Companion
                    val controller = formField.controller
                    Forms.field(controller, !flag, formField, fieldModifier, noItems, null, 8, 2, composer, 16809024)
                }
            }
            // Kind 5 draws the code input for the OTPElement in owner. When the showTestControls
            // local is true, a test control and a spacer are placed above it.
            5 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    composer.startGroup(-1749159933)
                    val showTestControls = composer.consume(DebugLocals.showTestControls) as Boolean
                    val otpElement = owner as OTPElement
                    if (showTestControls) {
                        val label = Controls.string(2131952295, composer)
                        // Binds TestCodeActions.populateTestCode to this OTPElement, so invoking
                        // the reference calls it with that element.
                        val populate = FunctionRef(
                            0,
                            otpElement,
                            TestCodeActions::class.java,
                            "populateTestCode",
                            "populateTestCode(Lcom/stripe/android/uicore/elements/OTPElement;)V",
                            1,
                            24,
                        )
                        android.support.v4.media.session.a_2.W(flag, label, populate, null, null, composer, 0)
                        android.support.v4.media.session.a_2.V(
                            composer,
                            androidx.compose.foundation.layout.d_2.f(modifier, 24f),
                        )
                    }
                    // The group opened before the check is closed on both paths, keeping starts
                    // and ends balanced whether or not the controls were shown.
                    composer.endGroup(false)
                    // The same value of 8 is passed for both spacing parameters of codeInput.
                    val spacing = 8f
                    composer.startGroup(1649734758)
                    val styles = composer.consume(ThemeLocals.typography) as TextStyles
                    composer.endGroup(false)
                    val detailStyle = styles.detailStyle
                    composer.startGroup(-2124194779)
                    val palette = composer.consume(ThemeLocals.colors) as Palette
                    composer.endGroup(false)
                    // The detail style is copied with the palette's text colour and
                    // TextAlignment(3), matching the pattern used for body text elsewhere.
                    val textStyle = StyleSpec.copy(
                        detailStyle,
                        palette.textColor,
                        0L,
                        null,
                        null,
                        0L,
                        TextAlignment(3),
                        0L,
                        null,
                        null,
                        16744446,
                    )
                    PaneContents.codeInput(
                        flag,
                        otpElement,
                        textStyle,
                        spacing,
                        spacing,
                        "",
                        value as FocusRequest,
                        composer,
                        14352448,
                        268,
                    )
                }
            }
            // Kind 6 lists the items in value under the modifier in owner, with fresh flags and no
            // skip check.
            6 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(71)
                ListViews.items(owner as UiModifier, value as List<*>, flag, composer, flags)
            }
            // Kind 7 labels a FieldSection with its header text.
            7 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val section = owner as FieldSection
                    val label = section.header.text
                    // The variant is 7 when the key in value equals the section's key and 6
                    // otherwise. A null value gives 6 unless the section key is itself null.
                    val variant = if ((value as ElementKey?) == section.key) 7 else 6
                    ElementViews.label(label, flag, variant, null, null, 0, 0, null, composer, 8, 248)
                }
            }
            // Kind 8 draws the confirm button, tagged with a fixed test tag.
            8 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val taggedModifier = Tags.testTag(modifier, "simple_dialog_confirm_button")
                    composer.startGroup(-1803938456)
                    val onConfirm = owner as Function0<*>
                    // The click wrapper is remembered and rebuilt only when onConfirm changes or
                    // nothing is stored yet, so recomposing with the same callback reuses one
                    // ClickLambda.
                    val changed = composer.changed(onConfirm)
                    var clickHandler = composer.rememberedValue()
                    if (changed || clickHandler === Slots.EMPTY) {
                        clickHandler = ClickLambda(onConfirm, 5)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as Function0<*>
                    composer.endGroup(false)
                    // The button's content is LabelLambda built from the label string in value and
                    // the flag.
                    Controls.button(
                        onClick,
                        taggedModifier,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.create(composer, 1956887564, LabelLambda(value as String, flag)),
                        composer,
                        805306416,
                        508,
                    )
                }
            }
            else -> {
                // Any other kind lays out a row and draws the RowItem in owner by its runtime
                // type. A SingleItem is drawn directly, and a MultiItem as an inner row of its
                // items followed by trailing content. A CustomItem is drawn with the function in
                // value. Anything else, null included, yields an empty group.
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    composer.startGroup(693286680)
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    val rowPolicy = RowLayouts.measurePolicy(arrangement, alignment, composer)
                    composer.startGroup(-1323940314)
                    val rowHash = composer.keyHash
                    val rowLocals = composer.localMap()
                    val factory = NodeOps.factory
                    val rowContent = c0_2.x(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeOps.update(setPolicy, composer, rowPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeOps.update(setLocals, composer, rowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        LayoutGroups.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(0, rowContent, UpdaterScope(composer), composer, 2058660585)
                    val item = owner as RowItem?
                    if (item is SingleItem) {
                        composer.startGroup(-292374014)
                        ElementViews.item(item, flag, null, composer, 0, 4)
                        composer.endGroup(false)
                    } else if (item is MultiItem) {
                        composer.startGroup(-292225152)
                        // The inner row reuses the outer arrangement, alignment, node factory and
                        // setters; only its modifier differs.
                        val innerModifier = androidx.compose.foundation.layout.a_2.i(modifier, 10f)
                        composer.startGroup(693286680)
                        val innerPolicy = RowLayouts.measurePolicy(arrangement, alignment, composer)
                        composer.startGroup(-1323940314)
                        val innerHash = composer.keyHash
                        val innerLocals = composer.localMap()
                        val innerContent = c0_2.x(innerModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeOps.update(setPolicy, composer, innerPolicy)
                        ComposeOps.update(setLocals, composer, innerLocals)
                        if (composer.inserting || composer.rememberedValue() != innerHash) {
                            LayoutGroups.applyKeyHash(innerHash, composer, innerHash, setKeyHash)
                        }
                        LayoutGroups.beginContent(0, innerContent, UpdaterScope(composer), composer, 2058660585)
                        composer.startGroup(-56264169)
                        // Each element of items is used as a SingleItem and drawn with the same
                        // flag, in list order.
                        for (single in item.items as List<SingleItem>) {
                            ElementViews.item(single, flag, null, composer, 0, 4)
                        }
                        composer.endGroup(false)
                        // Trailing content follows the items inside the same inner row.
                        ElementViews.trailing(item.trailingContent, flag, composer, 8)
                        // The inner row is closed before the MultiItem group that encloses it.
                        LayoutGroups.endLayout(composer, false, true, false, false)
                        composer.endGroup(false)
                    } else if (item is CustomItem) {
                        composer.startGroup(-291805536)
                        ElementViews.custom(item, flag, value as Function1<*, *>, composer, 8)
                        composer.endGroup(false)
                    } else {
                        // Other or null items open and close an empty group and draw nothing.
                        composer.startGroup(-291519437)
                        composer.endGroup(false)
                    }
                    // Closes the outer row opened above, for every item type.
                    LayoutGroups.endLayout(composer, false, true, false, false)
                }
            }
        }
        // Every branch except kind 1 reaches this and returns Unit.
        return Unit
    }
}
