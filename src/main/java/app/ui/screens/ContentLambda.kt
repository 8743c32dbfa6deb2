/*
 * Packs many small two-argument callbacks into one class. The tag chosen at construction selects
 * which body invoke runs, and the captured primary and secondary values are cast to whatever types
 * that body needs. Most bodies take a composer as the first argument and changed flags as the
 * second, then either skip or emit UI through sheet, bank, button, label, list, popup and
 * navigation composables. Tags 4 and 21 instead take a list plus a value and compute a selection
 * or push form values, and tag 5 builds and returns a locals map. A caller must pair each tag with
 * captured values of the matching types, because a mismatched cast throws when invoke runs.
 */
package app.ui.screens

import animation.TransitionScope
import args.SheetArgs
import backstack.BackStackEntry
import badges.BadgeComposables
import bank.BankComposables
import bankdata.BankStateSource
import bottomsheet.SheetDestination
import buttons.AltStyle
import buttons.ButtonCallback
import buttons.ButtonComposables
import buttons.MainStyle
import com.stripe.android.paymentsheet.ui.PrimaryButton
import common.CommonComposables
import composables.LambdaFactory
import composition.ComposableBlock
import composition.LocalsBuilder
import composition.PersistentLocals
import config.SheetConfig
import flows.ObservableFlow
import focus.FocusHandle
import forms.FieldKey
import forms.FormController
import forms.FormElement
import forms.LabelOptions
import frames.FrameSpec
import graphics.ColorConstants
import graphics.ColorConversion
import graphics.NodeHelpers
import handlers.SheetHandler
import header.HeaderDefaults
import header.HeaderState
import icons.IconSpec
import label.LabelComposables
import label.LabelSize
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.SpacedArrangement
import layouts.ListState
import lists.ListComposables
import material.ColorSet
import material.PaletteLocal
import material.StateLambda
import material.TextComposable
import measure.SlotState
import methods.MethodList
import navhost.ComposableHost
import navhost.ScreenDestination
import navigation.ScreenEntry
import node.NodeSetters
import paymentrows.RowCallback
import payments.PaymentMethodItem
import platform.HostComposables
import platform.HostView
import platform.TestTags
import popup.PopupCallback
import popup.PopupHost
import popup.PopupLambdas
import popup.PopupPolicy
import results.ResultsModel
import routes.Route
import runtime.ComposeSupport
import runtime.ComposerConstants
import runtime.GroupComposer
import runtime.LocalScopeMap
import runtime.ProvidedEntry
import runtime.UpdaterScope
import runtime.WritableState
import scaffold.ScaffoldComposables
import search.SearchState
import selection.SelectionActions
import selection.SelectionMapper
import semantics.SemanticsModifiers
import sheet.SheetComposables
import state.StateComposables
import status.LoadStatus
import textlayout.TextAlignment
import texts.TextBlock
import theme.ThemeAccess
import theme.TypeScale
import transform.TransformComposables
import transform.TransformSpec
import transform.TransformState
import ui.AlignmentValues
import ui.EmptyModifier
import ui.UiModifier
import unnamed.ContentState
import viewmodel.SheetViewModel
import widgets.ContentComposables
import widgets.SelectionComposables
import widgets.WidgetModifiers
import kotlin.jvm.internal.Lambda

/**
 * Lambda of arity 2 whose behaviour is fixed by tag, primary and secondary, all set once by one of
 * the constructors below.
 */
class ContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Tags 0 to 27 each have their own body, and any other value
     * falls through to the host branch at the end.
     */
    val tag: Int
    /**
     * First captured value, whose type depends on the tag: for example a view model for tag 0, a
     * form controller for tag 21, or a back stack entry for tags 10 and 27.
     */
    val primary: Any?
    val secondary: Any?

    constructor(state: ContentState, modifier: UiModifier, callback: (Any?) -> Any?, flags: Int) : super(2) {
        // Fixes tag 14, so this instance runs the content branch with the state as primary and the
        // callback as secondary.
        tag = 14
        primary = state
        secondary = callback
    }

    /**
     * General form: the caller supplies the tag directly, together with both captured values.
     */
    constructor(primary: Any?, tag: Int, secondary: Any?) : super(2) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same result as the previous constructor with the arguments in another order; flags is not
     * stored.
     */
    constructor(primary: Any?, secondary: Any?, flags: Int, tag: Int) : super(2) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes tag 13, so invoke draws a status label from the status and the caption.
     */
    constructor(status: LoadStatus, caption: String) : super(2) {
        tag = 13
        val defaultSize = LabelSize.Large
        primary = status
        secondary = caption
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Sentinel the composer returns when nothing has been remembered yet; tags 0 and 16
        // compare against it by identity to decide whether to build a new value.
        val empty = ComposerConstants.EMPTY
        val modifier = EmptyModifier.INSTANCE
        // The tag picks which captured body runs.
        when (this.tag) {
            0 -> {
                val composer = first as GroupComposer
                // Skips when the changed flags masked with 0xb equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 and 0xb = 2 and may skip, while flags 3
                // give 3 and always run the body. The same check guards the other composing
                // branches.
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Observes the navigator's current screen, so a screen change recomposes this
                    // body.
                    val entryState = StateComposables.collectAsState((primary as SheetViewModel).navigator.currentScreen, composer)
                    val entry = entryState.value as ScreenEntry
                    // The remembered flow is keyed on the entry. It is rebuilt only when the entry
                    // changed or nothing is remembered yet, so recompositions on the same screen
                    // keep collecting the same flow instead of restarting it.
                    composer.startReplaceableGroup(-1096690289)
                    val changed = composer.changed(entry)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = (entryState.value as ScreenEntry).stateFlow()
                        composer.updateRememberedValue(remembered)
                    }
                    val flow = remembered as ObservableFlow
                    composer.end(false)
                    val screenState = StateComposables.collectAsState(flow, composer).value as SheetScreenState
                    // The scaffold is enabled only while the secondary state holds false.
                    val enabled = !((secondary as WritableState).value as Boolean)
                    val viewModel = primary as SheetViewModel
                    // Back presses from the scaffold are routed to the view model's handler.
                    SheetComposables.sheetScaffold(0.0f, 0, viewModel::handleBackPressed, screenState, composer, enabled)
                }
                return Unit
            }
            1 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembers bank state derived from the source and binds it to the button's x
                    // property.
                    StateComposables.bindButton(
                        BankComposables.rememberState(primary as BankStateSource, composer),
                        (secondary as PrimaryButton).x,
                        composer,
                        0
                    )
                }
                return Unit
            }
            2 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null number falls back to the unspecified color; otherwise the number is
                    // read as an ARGB color for the small text.
                    val number = primary as Int?
                    val color = if (number != null) ColorConversion.fromArgb(number.toInt()) else ColorConstants.UNSPECIFIED
                    val style = ThemeAccess.textAppearance(TypeScale.SMALL, composer)
                    val padding = 4f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding, padding, padding, 5)
                    val alignment = TextAlignment(3)
                    TextComposable.text(
                        secondary as String, paddedModifier, color, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65016
                    )
                }
                return Unit
            }
            3 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the header title, the default header settings, the palette read from
                    // the composition and the secondary block as content.
                    android.support.v4.media.session.a_2.M(
                        (primary as HeaderState).title,
                        HeaderDefaults.DEFAULT,
                        composer.consume(PaletteLocal.KEY) as ColorSet,
                        secondary as ComposableBlock,
                        composer,
                        48,
                        0
                    )
                }
                return Unit
            }
            4 -> {
                // Resolves which item to act on. An explicit selection wins; otherwise the list's
                // last item is used. For example, with list [a, b] and a null selection, b is
                // used.
                val list = first as List<*>
                var selected = second as PaymentMethodItem?
                val mapper = primary as SelectionMapper
                if (selected == null) {
                    selected = list.lastOrNull() as PaymentMethodItem?
                }
                // Returns null when there is no selection and the list is empty; otherwise the
                // result of the call on the resolved item.
                return if (selected != null) com.bumptech.glide.d_2.J(selected, mapper.environment, secondary as SheetConfig) else null
            }
            5 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                composer.startReplaceableGroup(-948105361)
                // Builds the locals this scope provides from the array of entries, starting from
                // an empty persistent map.
                val entries = primary as Array<ProvidedEntry>
                val parentScope = secondary as LocalScopeMap
                composer.startReplaceableGroup(-300354947)
                val emptyLocals = PersistentLocals.EMPTY
                val builder = LocalsBuilder(emptyLocals)
                builder.base = emptyLocals
                // Each entry gets its own replaceable group, opened and closed inside the loop, so
                // the group stack stays balanced for any array length, including an empty one.
                for (entry in entries) {
                    composer.startReplaceableGroup(680845765)
                    val canOverride = entry.canOverride
                    val local = entry.local
                    // An entry is provided when it may override, or when the parent scope does not
                    // already hold that local; otherwise the parent's value is kept. For example,
                    // a non-overriding entry whose local the parent already holds puts nothing.
                    if (canOverride || !parentScope.containsKey(local)) {
                        builder.put(local, local.provide(entry.value, composer))
                    }
                    composer.end(false)
                }
                val locals = builder.build()
                // Closes the two groups opened before the loop, innermost first.
                composer.end(false)
                composer.end(false)
                // Returns the built map instead of Unit, unlike the branches that only compose.
                return locals
            }
            6 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PopupLambdas.SEMANTICS)
                    // The popup's position flag drives the alpha below: it is 0 until the popup
                    // can calculate its position and 1 after that.
                    val popup = primary as PopupHost
                    // Hidden until the popup can calculate its position.
                    val layoutModifier = WidgetModifiers.alpha(
                        com.google.crypto.tink.shaded.protobuf.m0_2.G(semanticsModifier, PopupCallback(popup, 1)),
                        if (!popup.canCalculatePosition) 0.0f else 1.0f
                    )
                    val visible = secondary as WritableState
                    // The content block reads the visible state and is remembered under a fixed
                    // key across recompositions.
                    val content = LambdaFactory.rememberBlock(composer, 606497925, StateLambda(visible, 3))
                    composer.startReplaceableGroup(1406149896)
                    val policy = PopupPolicy.INSTANCE
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val skippableContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(layoutModifier)
                    composer.startReusableNode()
                    // Creates a new layout node on first insertion and reuses the existing node on
                    // later compositions.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy and locals are applied to the node on every pass.
                    ComposeSupport.applySetter(NodeSetters.SET_POLICY, composer, policy)
                    ComposeSupport.applySetter(NodeSetters.SET_LOCALS, composer, locals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The compound key hash is written only on insertion, or when it differs from
                    // the remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Runs the modifier content, then the popup body inside its own group, before
                    // the node groups opened above are closed.
                    skippableContent.call(UpdaterScope(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    content.invoke(composer, 6)
                    NodeHelpers.endNodeGroups(composer, false, true, false, false)
                }
                return Unit
            }
            7 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders the host's content for the given back stack entry.
                    val content = (primary as ComposableHost).content
                    content.call(secondary as BackStackEntry, composer, 8)
                }
                return Unit
            }
            8 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(65)
                // Tags 8, 12, 14, 15, 19, 20, 24, 25 and the final branch have no skip check. They
                // pass changed flags, adjusted by the given constant, straight to the called
                // composable.
                ListComposables.itemList(primary as ListState, secondary as Collection<*>, composer, flags)
                return Unit
            }
            9 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = secondary as ComposableBlock
                    // Draws the frame spec with the secondary block as its content.
                    ScaffoldComposables.frame(primary as FrameSpec, content, composer, 56)
                }
                return Unit
            }
            10 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = primary as BackStackEntry
                    // The cast requires the entry's destination to be a screen destination; its
                    // content receives the transition scope and the entry.
                    val destination = entry.destination as ScreenDestination
                    destination.content.invoke(secondary as TransitionScope, entry, composer, 72)
                }
                return Unit
            }
            11 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val topArrangement = Arrangements.TOP
                    // Buttons are spaced 8 apart and aligned to the start.
                    val spacing = SpacedArrangement(8)
                    composer.startReplaceableGroup(-483455358)
                    // Column holding up to two full-width buttons.
                    val policy = ColumnPolicies.forColumn(spacing, AlignmentValues.START, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val factory = NodeSetters.CONSTRUCTOR
                    val skippableContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.applySetter(NodeSetters.SET_POLICY, composer, policy)
                    ComposeSupport.applySetter(NodeSetters.SET_LOCALS, composer, locals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The column's modifier content runs before the buttons are emitted as its
                    // children.
                    NodeHelpers.invokeContent(0, skippableContent, UpdaterScope(composer), composer, 2058660585)
                    // Each optional button sits in its own replaceable group, so showing or hiding
                    // one does not shift the slots of the other.
                    composer.startReplaceableGroup(447235055)
                    // A null pair leaves out the primary button. Otherwise first is the label and
                    // second the click action, drawn full width in the main style.
                    val primaryAction = primary as Pair<*, *>?
                    if (primaryAction != null) {
                        val label = primaryAction.first as String
                        val onClick = primaryAction.second as () -> Any?
                        val style = MainStyle.INSTANCE
                        ButtonComposables.button(
                            onClick, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), style, null, false, false,
                            LambdaFactory.rememberBlock(composer, 1386379374, TextBlock(label, 2)), composer, 1573296, 56
                        )
                    }
                    composer.end(false)
                    composer.startReplaceableGroup(447248237)
                    // Same handling for the secondary button, drawn in the alternate style.
                    val secondaryAction = secondary as Pair<*, *>?
                    if (secondaryAction != null) {
                        val label = secondaryAction.first as String
                        val onClick = secondaryAction.second as () -> Any?
                        val style = AltStyle.INSTANCE
                        ButtonComposables.button(
                            onClick, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), style, null, false, false,
                            LambdaFactory.rememberBlock(composer, -1468080297, TextBlock(label, 3)), composer, 1573296, 56
                        )
                    }
                    // Closes the node and the groups opened for the column.
                    NodeHelpers.endNodeGroups(composer, false, false, true, false)
                    composer.end(false)
                }
                return Unit
            }
            12 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(1)
                // Passes the sheet arguments and callback to the sheet body.
                CommonComposables.sheetBody(primary as SheetArgs, secondary as (Any?) -> Any?, composer, flags)
                return Unit
            }
            13 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Always uses the medium label size, whatever size the constructor set
                    // locally.
                    LabelComposables.statusLabel(LabelSize.Medium, primary as LoadStatus, secondary as String, composer, 64)
                }
                return Unit
            }
            14 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(9)
                // Passes the content state and callback to the content composable.
                ContentComposables.content(primary as ContentState, secondary as (Any?) -> Any?, composer, flags)
                return Unit
            }
            15 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(1)
                // Shows primary as the title and secondary as the text.
                BankComposables.titledText(primary as String, secondary as String, composer, flags)
                return Unit
            }
            16 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Tags the dismiss button for tests by a fixed tag.
                    val taggedModifier = TestTags.tagged(modifier, "simple_dialog_dismiss_button")
                    composer.startReplaceableGroup(-1803919448)
                    val onDismiss = primary as () -> Any?
                    val changed = composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ButtonCallback(onDismiss, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val dismissAction = remembered as () -> Any?
                    composer.end(false)
                    val caption = secondary as String
                    // Text button whose label is the caption and whose click runs the remembered
                    // wrapper.
                    CommonComposables.textButton(
                        dismissAction, taggedModifier, false, null, null, null,
                        LambdaFactory.rememberBlock(composer, 180812490, TextBlock(caption, 7)), composer, 805306416, 508
                    )
                }
                return Unit
            }
            17 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val transform = secondary as TransformState
                    // Passes the transform's current offset coordinates to the primary block.
                    val x = transform.offset.x
                    val y = transform.offset.y
                    (primary as ComposableBlock).invoke(x, y, composer, 0)
                }
                return Unit
            }
            18 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val map = secondary as Map<*, *>
                    // Applies the transform spec with the secondary map.
                    TransformComposables.transformed(primary as TransformSpec, map, composer, 64, 0)
                }
                return Unit
            }
            19 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(9)
                val actions = secondary as SelectionActions
                // Passes the method list and the selection actions to the selection content.
                SelectionComposables.selectionContent(primary as MethodList, actions, composer, flags)
                return Unit
            }
            20 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(1)
                val searchState = secondary as SearchState
                // Passes the results model and search state with adjusted flags.
                com.google.crypto.tink.shaded.protobuf.f_2.g(primary as ResultsModel, searchState, composer, flags)
                return Unit
            }
            21 -> {
                // Applies values to the form elements only when the incoming flag differs from the
                // last flag seen.
                val fields = first as List<*>
                var autofilled = second as Boolean?
                val controller = primary as FormController

                // Only a changed flag is pushed to the elements.
                if (autofilled != controller.lastFlag) {
                    // Stores the new flag; when it matches, autofilled is reset to null so nothing
                    // is applied. For example, lastFlag null and second true stores true and
                    // applies; a following call with true returns null.
                    controller.lastFlag = autofilled
                } else {
                    autofilled = null
                }

                // The extra element joins the fields unless it is hidden; listOfNotNull also drops
                // it when it is null.
                val extra = listOfNotNull(if (!controller.hidesExtra) controller.extraElement else null)
                val elements = fields + extra
                if (autofilled != null) {
                    var values = secondary
                    // True applies the secondary map, or an empty map when secondary is null.
                    if (autofilled) {
                        if (values == null) {
                            values = emptyMap<Any?, Any?>()
                        }
                    } else {
                        // False rebuilds values from the raw map. The pass-through key keeps its
                        // raw value, and every other key takes its display value, or an empty
                        // string when there is none.
                        values = controller.rawValues.mapValues { entry ->
                            if (entry.key == FieldKey.passThrough) {
                                entry.value as String?
                            } else {
                                controller.displayValues[entry.key] as String? ?: ""
                            }
                        }
                    }
                    // Every element, including the extra one, receives the same map.
                    for (element in elements) {
                        (element as FormElement).applyValues(values as Map<*, *>)
                    }
                    return Unit
                }
                // Null tells the caller that nothing was applied.
                return null
            }
            22 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // When decorated, the selected string resource is formatted into a wrapping
                    // resource; otherwise it is shown as is. Each case runs in its own group
                    // because the two call different composables.
                    val sColumn = (primary as LabelOptions).decorated
                    val selectedItemScreen = secondary as WritableState
                    val selectedPaymentMethod: String
                    if (sColumn) {
                        composer.startReplaceableGroup(-99874717)
                        selectedPaymentMethod = CommonComposables.formattedString(
                            2131952050,
                            arrayOf<Any?>(CommonComposables.stringResource((selectedItemScreen.value as Number).toInt(), composer)),
                            composer
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-99690050)
                        selectedPaymentMethod = CommonComposables.stringResource((selectedItemScreen.value as Number).toInt(), composer)
                        composer.end(false)
                    }
                    // Shows the resolved text as the section label.
                    SelectionComposables.sectionLabel(selectedPaymentMethod, null, false, composer, 0, 6)
                }
                return Unit
            }
            23 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A key group keyed on active keeps the slots of the two cases apart.
                    val active = (primary as SlotState).active.value as Boolean
                    composer.startKeyGroup(active)
                    val changed = composer.changedFlag(active)
                    // Content runs only while active; otherwise the group is deactivated up to its
                    // end, given whether active changed.
                    if (active) {
                        (secondary as (Any?, Any?) -> Any?).invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(changed)
                    }
                    composer.endKeyGroup()
                }
                return Unit
            }
            24 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                // Renders the route's content for the secondary back stack entry.
                val flags = ComposeSupport.updateChangedFlags(73)
                (primary as Route).content(secondary as BackStackEntry, composer, flags)
                return Unit
            }
            25 -> {
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(9)
                // Draws a badge from the icon and the text.
                BadgeComposables.badge(primary as IconSpec, secondary as String, composer, flags)
                return Unit
            }
            26 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val handler = secondary as SheetHandler
                    val focus = primary as FocusHandle
                    // Passes a row callback that holds the focus handle and the sheet handler.
                    com.bumptech.glide.c_2.a(true, RowCallback(focus, 2, handler), composer, 6)
                }
                return Unit
            }
            27 -> {
                val composer = first as GroupComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = primary as BackStackEntry
                    // The cast requires the entry's destination to be a sheet destination; its
                    // content receives the column scope and the entry.
                    val destination = entry.destination as SheetDestination
                    destination.content.invoke(secondary as ColumnContentScope, entry, composer, 64)
                }
                return Unit
            }
            else -> {
                // Any tag outside 0 to 27 hosts the secondary block in the primary host view.
                val composer = first as GroupComposer
                (second as Number).toInt()
                val flags = ComposeSupport.updateChangedFlags(9)
                HostComposables.host(primary as HostView, secondary as ComposableBlock, composer, flags)
                return Unit
            }
        }
    }
}
