/*
 * Renders several unrelated parts of a sheet UI through one two-argument function object. An
 * integer kind, set by a constructor, picks which body invoke runs. Each constructor stores up to
 * five captured values in the generic slots first to fifth, and invoke casts them back according
 * to kind, so a slot's meaning depends entirely on the kind it was built with. invoke takes a
 * GroupComposer and an integer change mask, and always returns Unit. Branches 1 and 4 build layout
 * nodes by hand: open groups, create or reuse a node, push the measure policy, locals and key
 * hash, emit children, then close the layout.
 */
package dordevik.ui

import accounts.AccountsData
import android.text.Spanned
import async.AsyncResult
import async.PendingResult
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import common.CapturingAction
import composables.ComposableLambdas
import composeutil.BarStyle
import composeutil.LayoutGroups
import config.FrameConfig
import content.ContentBlock
import effects.EffectLambda
import frames.ScreenFrames
import handlers.EventHandler
import html.HtmlText
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.Padding
import layout.RowContentScope
import layout.RowLayouts
import links.ClickHandler
import loading.LoadState
import model.PaneModel
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import navcompose.EntryContent
import navhost.Destination
import navhost.NavigatorState
import navigation.NavigationController
import navigation.StackEntry
import node.NodeOps
import panes.PaneContents
import query.QueryState
import registry.EntryRegistry
import routes.RouteLambda
import runtime.AnimatedState
import runtime.ComposeOps
import runtime.GroupComposer
import runtime.Slots
import runtime.StateValue
import runtime.UpdaterScope
import saveable.StateHolder
import screens.Forms
import screens.Modifiers
import screens.Panels
import sheet.SheetDefaults
import sheet.SheetScaffold
import sheet.SizeCallback
import textlayout.TextAlignment
import textrows.TextRowLambda
import textstyle.StyleSpec
import theme.Palette
import theme.TextStyles
import theme.ThemeLocals
import unit.Length
import unit.ScreenDensity
import unnamed.PanelState
import viewdata.PaneData
import viewmodel.SheetState

/**
 * Composable lambdas merged into one class; [kind] selects the body that [invoke] runs.
 */
class SheetContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the invoke branch. Kinds 0 to 5 each have their own body, and any other value falls
     * through to the form branch at the end.
     */
    @JvmField
    val kind: Int

    /**
     * The five slots first to fifth hold captured values whose types depend on kind. invoke casts
     * them unchecked, so a slot filled with the wrong type fails with ClassCastException only when
     * the lambda runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        state: PanelState,
        modifier: UiModifier,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onResult: Function1<*, *>,
        flags: Int,
    ) : super(2) {
        // Builds the kind 3 panel lambda; flags is not stored. onFirst is cast on assignment, so
        // an argument of another type throws here at construction rather than at invoke.
        kind = 3
        first = state
        second = modifier
        third = onFirst as j_2
        fourth = onSecond
        fifth = onResult
    }

    /**
     * Builds the kind 1 row-and-strip lambda.
     */
    constructor(
        density: ScreenDensity,
        content: ContentBlock,
        barStyle: BarStyle,
        progress: AnimatedState<*>,
        sizeState: StateValue,
    ) : super(2) {
        // Reading SheetDefaults.INSTANCE and discarding it makes sure that object is initialised
        // before the fields are set.
        SheetDefaults.INSTANCE
        kind = 1
        first = density
        second = content
        third = barStyle
        // progress goes into fifth and sizeState into fourth, the reverse of the parameter order;
        // the kind 1 branch reads them from exactly these slots.
        fifth = progress
        fourth = sizeState
    }

    /**
     * General constructor: the caller picks kind and must fill each slot with the type that branch
     * casts it to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Same as the general constructor, but second and fourth are typed j_2 at compile time and
     * flags is dropped.
     */
    constructor(
        first: Any?,
        second: j_2,
        third: Any?,
        fourth: j_2,
        fifth: Any?,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The empty modifier is the starting point of every modifier chain built in branches 1 and
        // 4.
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            // Kind 0 hosts the native sheet. Slots: first FrameConfig, second the activity, third
            // NavigationController, fourth a size StateValue, fifth SheetState.
            0 -> {
                val composer = p1 as GroupComposer
                // Skip when nothing changed and the composer allows it.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val navigationController = third as NavigationController
                    val activity = second as FinancialConnectionsSheetNativeActivity
                    // A CapturingAction with tag 5, capturing the activity and the navigation
                    // controller, is passed to this composer call before the frame content is
                    // created.
                    com.google.crypto.tink.shaded.protobuf.f_2.e(
                        true,
                        CapturingAction(activity, 5, navigationController),
                        composer,
                        6,
                        0,
                    )
                    val sizeState = fourth as StateValue
                    val sheetState = fifth as SheetState
                    // The sheet host content is built from SheetHostLambda kind 0 with the
                    // activity, size state, controller and sheet state. It becomes the content of
                    // the frame described by first.
                    val content = ComposableLambdas.create(
                        composer,
                        712780309,
                        SheetHostLambda(activity, sizeState, navigationController, sheetState, 0),
                    )
                    ScreenFrames.frame(first as FrameConfig, content, composer, 56)
                }
            }
            // Kind 1 draws a box holding a padded, fading row followed by a strip sized from the
            // size state. Slots: first ScreenDensity, second ContentBlock, third BarStyle, fourth
            // size StateValue, fifth progress AnimatedState.
            1 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val boxAlignment = Alignments.boxAlignment
                    composer.startGroup(733328855)
                    val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false, composer)
                    composer.startGroup(-1323940314)
                    val boxHash = composer.keyHash
                    val boxLocals = composer.localMap()
                    val factory = NodeOps.factory
                    val boxContent = c0_2.x(modifier)
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused. The policy and locals updates below run in both
                    // cases.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeOps.update(setPolicy, composer, boxPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeOps.update(setLocals, composer, boxLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is reapplied only when inserting, or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        LayoutGroups.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(0, boxContent, UpdaterScope(composer), composer, 2058660585)
                    SheetScaffold.spacing
                    val progress = fifth as AnimatedState<*>
                    // The row's opacity is 1 minus progress, while the strip below uses progress
                    // itself. At progress 0.25 the row gets 0.75 and the strip 0.25, so as
                    // progress rises the row fades out and the strip fades in.
                    val fadedModifier = Modifiers.fade(modifier, 1.0f - (progress.value as Number).toFloat())
                    SheetDefaults.INSTANCE
                    composer.startGroup(-982635024)
                    val inset = 16f
                    // Uniform inset of 16 on all four sides.
                    val padding = Padding(inset, inset, inset, inset)
                    composer.endGroup(false)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(fadedModifier, padding)
                    composer.startGroup(-1561727845)
                    val density = first as ScreenDensity
                    // The SizeCallback is remembered and rebuilt only when the density changes or
                    // no value has been stored yet. A change of sizeState alone keeps the old
                    // callback, which already captured that state object.
                    val densityChanged = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    val sizeState = fourth as StateValue
                    if (densityChanged || sizeCallback === Slots.EMPTY) {
                        sizeCallback = SizeCallback(density, sizeState, 0)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSized = sizeCallback as Function1<*, *>
                    composer.endGroup(false)
                    // The remembered callback is attached on top of the padded, faded modifier,
                    // and the result is the modifier of the row node.
                    val rowModifier = com.google.crypto.tink.shaded.protobuf.m0_2.G(paddedModifier, onSized)
                    composer.startGroup(693286680)
                    val rowPolicy = RowLayouts.measurePolicy(
                        Arrangements.rowArrangement,
                        Alignments.rowAlignment,
                        composer,
                    )
                    composer.startGroup(-1323940314)
                    val rowHash = composer.keyHash
                    val rowLocals = composer.localMap()
                    val rowContent = c0_2.x(rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(setPolicy, composer, rowPolicy)
                    ComposeOps.update(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        LayoutGroups.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(0, rowContent, UpdaterScope(composer), composer, 2058660585)
                    val rowScope = RowContentScope.INSTANCE
                    (second as ContentBlock).render(rowScope, composer, 6)
                    LayoutGroups.endLayout(composer, false, true, false, false)
                    // The strip's modifier reads the current Length in sizeState and the current
                    // progress each time this branch runs, then fades by progress.
                    ScreenFrames.strip(
                        Modifiers.fade(
                            androidx.compose.foundation.layout.d_2.l(modifier, (sizeState.value as Length).value),
                            (progress.value as Number).toFloat(),
                        ),
                        2,
                        third as BarStyle,
                        composer,
                        432,
                        0,
                    )
                    // Closes the outer box opened at the start of this branch.
                    LayoutGroups.endLayout(composer, false, true, false, false)
                }
            }
            // Kind 2 shows one navigation stack entry. Slots: first StackEntry, second
            // EntryRegistry, third StateHolder, fourth NavigatorState, fifth Destination.
            2 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val entry = first as StackEntry
                    val navigatorState = fourth as NavigatorState
                    val holder = third as StateHolder
                    // The entry is passed first to ComposeOps.effect together with an EffectLambda
                    // (kind 17) that captures the holder, the entry and the navigator state.
                    ComposeOps.effect(entry, EffectLambda(holder, entry, navigatorState, 17), composer)
                    val destination = fifth as Destination
                    // The destination's content is wrapped through RouteLambda kind 7.
                    // EntryContent provides it for the entry using the registry from second.
                    val content = ComposableLambdas.create(composer, -497631156, RouteLambda(destination, 7, entry))
                    EntryContent.provide(entry, second as EntryRegistry, content, composer, 456)
                }
            }
            // Kind 3 forwards its five slots unchanged to Panels.panel. It has no skip check, and
            // it converts p2 but does not use it, passing freshly computed flags instead.
            3 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(1)
                Panels.panel(
                    first as PanelState,
                    second as UiModifier,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    fifth as Function1<*, *>,
                    composer,
                    flags,
                )
            }
            // Kind 4 lays out account data in a column. Slots: first an AsyncResult holding
            // AccountsData, second an optional AsyncResult, third EventHandler, fourth
            // ClickHandler, fifth the SpannedText used by each row.
            4 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val payload = (first as AsyncResult).value() as AccountsData?
                    if (payload != null) {
                        composer.startGroup(-483455358)
                        val columnPolicy = ColumnLayouts.measurePolicy(
                            Arrangements.columnArrangement,
                            Alignments.columnAlignment,
                            composer,
                        )
                        composer.startGroup(-1323940314)
                        val columnHash = composer.keyHash
                        val columnLocals = composer.localMap()
                        val factory = NodeOps.factory
                        val columnContent = c0_2.x(modifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeOps.update(NodeOps.setPolicy, composer, columnPolicy)
                        ComposeOps.update(NodeOps.setLocals, composer, columnLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            LayoutGroups.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                        }
                        LayoutGroups.beginContent(0, columnContent, UpdaterScope(composer), composer, 2058660585)
                        composer.startGroup(70569723)
                        val text = payload.text
                        // The HTML text and the spacer after it appear only when the data carries
                        // text. Both sit inside the group opened just above, which is closed on
                        // either path.
                        if (text != null) {
                            val textModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                            // The string is parsed from HTML into a Spanned and wrapped as
                            // SpannedText, so the text call below can draw it with the click
                            // handler from fourth.
                            val spanned: Spanned = HtmlText.parse(text)
                            val richText = SpannedText(spanned)
                            composer.startGroup(1649734758)
                            val styles = composer.consume(ThemeLocals.typography) as TextStyles
                            composer.endGroup(false)
                            val bodyStyle = styles.bodyStyle
                            composer.startGroup(-2124194779)
                            val palette = composer.consume(ThemeLocals.colors) as Palette
                            composer.endGroup(false)
                            // The body style is copied with the palette's text colour and
                            // TextAlignment(3); the remaining arguments are passed as zero or
                            // null.
                            val textStyle = StyleSpec.copy(
                                bodyStyle,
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
                            com.bumptech.glide.d_2.a(
                                richText,
                                fourth as ClickHandler,
                                textStyle,
                                textModifier,
                                null,
                                0,
                                0,
                                composer,
                                3080,
                                112,
                            )
                            android.support.v4.media.session.a_2.V(
                                composer,
                                androidx.compose.foundation.layout.d_2.l(modifier, 12f),
                            )
                        }
                        composer.endGroup(false)
                        // entries is cast to Collection, so an empty list gives hasEntries false.
                        // pending is true only when second holds a PendingResult; a null second
                        // slot gives false.
                        val hasEntries = !(payload.entries as Collection<*>).isEmpty()
                        val pending = (second as AsyncResult?) is PendingResult
                        val listModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        val rowText = fifth as SpannedText
                        // Every row's text comes from the one SpannedText in fifth, through
                        // TextRowLambda kind 17.
                        val rowContent = ComposableLambdas.create(composer, -880269207, TextRowLambda(17, rowText))
                        SheetScaffold.content(
                            third as EventHandler,
                            listModifier,
                            null,
                            null,
                            hasEntries,
                            pending,
                            rowContent,
                            composer,
                            1572912,
                            12,
                        )
                        // Closes the column; it is reached only when payload is not null.
                        LayoutGroups.endLayout(composer, false, true, false, false)
                    }
                }
            }
            // Kind 5 passes the pane model, load state, click handler, event handler and query
            // state to PaneContents.paneBody with fresh flags and no skip check. The slot order
            // differs from the argument order, hence the named locals.
            5 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(9)
                val handler = fourth as EventHandler
                val queryState = fifth as QueryState
                val loadState = second as LoadState
                val clickHandler = third as ClickHandler
                PaneContents.paneBody(first as PaneModel, loadState, clickHandler, handler, queryState, composer, flags)
            }
            else -> {
                // Any kind outside 0 to 5 builds a form from PaneData, a load state, two event
                // handlers and the modifier in fifth, so a constructor given an unexpected kind
                // ends up here.
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                val flags = ComposeOps.changedFlags(1)
                val loadState = second as LoadState
                val firstHandler = third as EventHandler
                val secondHandler = fourth as EventHandler
                Forms.form(first as PaneData, loadState, firstHandler, secondHandler, fifth as UiModifier, composer, flags)
            }
        }
        return Unit
    }
}
