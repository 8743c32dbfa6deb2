/*
 * Dispatches one three-argument function object to one of many bodies, chosen by the integer
 * variant fixed at construction; captured supplies the single outside value that body reads. Each
 * invoke casts its arguments and captured to the types the chosen branch expects, so pairing a
 * variant with the wrong argument or capture types fails at the first cast. Some branches build
 * plain values, such as a sheet state, a selection mode or a brand state. Others emit content
 * through the composer passed as the second argument and return qb.w_2.a, and two measure a layout
 * child. Variant 2 creates a variant-1 instance around a size state it remembers: variant 2 keeps
 * that state current and variant 1 reads it while measuring.
 */
package app.payment.selection

import G7.F0_2
import G7.K0_2
import G7.j0_2
import G7.k0_2
import O.q2
import e9.k2_2
import e9.z1_2
import u9.C2_2
import u9.o1_2

/**
 * Three-argument lambda shared by several payment sheet and UI callbacks;
 * [variant] selects which body runs and [captured] holds its captured value.
 */
class PaymentLambda(@JvmField val variant: Int, @JvmField val captured: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments are positional and untyped, and each branch gives p1, p2 and p3 its own meaning.
     * Several branches never read p1, and variant 7 reads only p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // variant is a final field, so one instance always runs the same branch. There is no error
        // branch: any value not listed, including negatives and values above 26, runs the
        // measuring else branch.
        return when (variant) {
            0 -> {
                val state = p1 as j0_2
                val selectionState = p2 as k0_2
                val isConfirmedOrProcessing = p3 as Boolean

                // isConfirmed is true only when both the third argument and state.h are true; if
                // either is false, the rest of this branch treats the sheet as unconfirmed.
                val isConfirmed = isConfirmedOrProcessing && state.h
                val plugin = captured as F0_2
                val paymentMethod = state.b
                // shouldResetError needs an unconfirmed sheet and a stored plugin.d that differs
                // by equals from the current method. A confirmed sheet gives false whatever the
                // method, and two nulls compare equal and also give false.
                val shouldResetError = !isConfirmed && plugin.d != paymentMethod
                val linkInlineSignup = plugin.i
                val merchantName = linkInlineSignup.v
                // plugin.n is invoked on every call, so the flag is read fresh rather than cached,
                // and its result must be a Boolean or the cast fails.
                val isLiveMode = plugin.n.invoke() as Boolean
                val selectedLink = state.c
                // A null selectedLink gives false without reading F.
                val isLinkEnabled = selectedLink != null && selectedLink.F
                // This is a type test on state.g, so null or any other type gives false.
                val isProcessing = state.g is ha.a_2
                // When paymentMethod is non-null, c runs even if takeIf then drops its result
                // because shouldResetError is false. A null paymentMethod gives null without
                // calling c.
                val error = paymentMethod?.c(linkInlineSignup.y, false)?.takeIf { shouldResetError }
                val availableWallets = selectionState.a
                val incentive = state.h
                val showCheckboxFlow = state.f
                val linkInlineSelection = selectionState.b

                // K0_2 takes its arguments by position, so reordering these locals changes the
                // meaning. incentive and isConfirmed both come from state.h.
                K0_2(
                    merchantName,
                    state.a,
                    paymentMethod,
                    isLiveMode,
                    availableWallets,
                    isConfirmed,
                    isLinkEnabled,
                    shouldResetError,
                    incentive,
                    showCheckboxFlow,
                    linkInlineSelection,
                    error,
                    isProcessing
                )
            }

            // Measures one child with its minimum size raised to the packed size held in the
            // captured state, then reports the placeable's own size.
            1 -> {
                val measureScope = p1 as v0.F_2
                val measurable = p2 as v0.B_2
                val constraints = (p3 as R0.a_2).a
                androidx.compose.foundation.layout.d_2.b(d0.i_2.b, 0.0f, 3)
                // f is the packed value that variant 2 writes. With f equal to (120 shl 32) or 48,
                // the high half gives 120 for the width and the low half gives 48 for the height.
                // Each half then goes through a.a_2.h0 together with the two matching constraint
                // bounds.
                val minSize = (captured as L.w0_2).f
                // Minimum size is packed as width in the high and height in the low 32 bits.
                val placeable = measurable.b(
                    R0.a_2.a(
                        constraints,
                        a.a_2.h0((minSize shr 32).toInt(), R0.a_2.j(constraints), R0.a_2.h(constraints)),
                        0,
                        a.a_2.h0((minSize and 0xffffffffL).toInt(), R0.a_2.i(constraints), R0.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // The layout reports the placeable's t and u as its size, passes an empty list as
                // the third argument, and hands over a placement block built from the placeable.
                measureScope.m(placeable.t, placeable.u, emptyList<Any?>(), Aa.q_2(placeable, 7))
            }

            // Remembers a derived style, a resolved typeface value and a size state across passes.
            // It then returns a layout modifier whose measuring uses variant 1 over that same size
            // state.
            2 -> {
                val composedModifier = p1 as d0.l_2
                val composer = p2 as S.w_2
                (p3 as Number).toInt()
                // Each Z call in this branch is matched by a later t(false), and the remembered
                // values are fetched with D in a fixed sequence. When editing, keep the pairs
                // balanced and the sequence unchanged.
                composer.Z(1582736677)
                // All three locals are read before any cached value is checked, so each check
                // below can compare against the current values.
                val density = composer.l(app.compose.ui2.U_2.e) as R0.b_2
                val fontFamilyResolver = composer.l(app.compose.ui2.U_2.h) as K0.h_2
                val layoutDirection = composer.l(app.compose.ui2.U_2.k) as R0.j_2
                composer.Z(511388516)
                val buttonStyle = captured as F0.C_2
                // The non-short-circuit or makes both f calls run every time, even when the first
                // already returns true.
                val styleChanged = composer.f(buttonStyle) or composer.f(layoutDirection)
                var tabStyle = composer.D()
                // D returns either the stored value or the sentinel S.k_2.a. Whether an input
                // changed or the sentinel came back, a new value is computed and stored with l0.
                if (styleChanged || tabStyle === S.k_2.a) {
                    // The derived style depends only on buttonStyle and layoutDirection, the two
                    // keys checked just above.
                    tabStyle = k4.g_2.i0(buttonStyle, layoutDirection)
                    composer.l0(tabStyle)
                }
                composer.t(false)
                val resolvedStyle = tabStyle as F0.C_2
                composer.Z(511388516)
                // As above, both f calls always run; the typeface is recomputed when either the
                // resolver or the derived style changes.
                val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var typefaceValue = composer.D()
                if (fontChanged || typefaceValue === S.k_2.a) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Missing span fields fall back to defaults: K0.t_2.z for the weight, 0 for
                    // the style and 1 for the synthesis. A span that sets only a family resolves
                    // with all three defaults.
                    val fontWeight = spanStyle.c ?: K0.t_2.z
                    val style = spanStyle.d?.a ?: 0
                    val synthesis = spanStyle.e?.a ?: 1
                    // The resolver's result is stored as it is and later cast to S.R0_2, so any
                    // other return type fails at that cast.
                    typefaceValue = (fontFamilyResolver as K0.j_2).b(fontFamily, fontWeight, style, synthesis)
                    composer.l0(typefaceValue)
                }
                composer.t(false)
                val typefaceState = typefaceValue as S.R0_2<*>
                composer.Z(-492369756)
                var sizeStateValue = composer.D()
                // The size state is created only when the sentinel comes back. Later passes reuse
                // the same L.w0_2 object, which the refresh below mutates in place.
                if (sizeStateValue === S.k_2.a) {
                    val typeface = typefaceState.value
                    val newSizeState = L.w0_2()
                    sizeStateValue = newSizeState
                    newSizeState.a = layoutDirection
                    newSizeState.b = density
                    newSizeState.c = fontFamilyResolver
                    // The new state stores buttonStyle, but the comparison below uses
                    // resolvedStyle. If the two differ, all fields are rewritten and f is
                    // recomputed on this same pass.
                    newSizeState.d = buttonStyle
                    newSizeState.e = typeface
                    // f is the packed width and height that variant 1 splits into its high and low
                    // 32 bits.
                    newSizeState.f = L.l0_2.a(buttonStyle, density, fontFamilyResolver, L.l0_2.a, 1)
                    composer.l0(sizeStateValue)
                }
                composer.t(false)
                val sizeState = sizeStateValue as L.w0_2
                // The typeface value is read again on every pass, so a change in the resolved
                // state reaches the comparison below.
                val typeface = typefaceState.value
                // Direction is compared by identity and the other four inputs by equals. Any
                // single mismatch rewrites all five inputs and recomputes f from resolvedStyle.
                if (layoutDirection !== sizeState.a || density != sizeState.b || fontFamilyResolver != sizeState.c ||
                    resolvedStyle != sizeState.d || typeface != sizeState.e
                ) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontFamilyResolver
                    sizeState.d = resolvedStyle
                    sizeState.e = typeface
                    sizeState.f = L.l0_2.a(resolvedStyle, density, fontFamilyResolver, L.l0_2.a, 1)
                }
                // A new variant-1 lambda is built on every pass, but it wraps the same remembered
                // sizeState, so measuring always reads the latest f. The result starts from
                // d0.i_2.b, not from the incoming modifier.
                val layoutModifier = androidx.compose.ui.layout.a_2.b(d0.i_2.b, PaymentLambda(1, sizeState))
                // Closes the outer group opened at the start of this branch, which must come
                // before the modifier is returned.
                composer.t(false)
                layoutModifier
            }

            // Remembers a size state and a factory built from it, then wraps the incoming modifier
            // with a magnifier built from the captured state and that factory.
            3 -> {
                val composedModifier = p1 as d0.l_2
                val composer = p2 as S.w_2
                (p3 as Number).toInt()
                composer.Z(1980580247)
                val density = composer.l(app.compose.ui2.U_2.e) as R0.b_2
                composer.Z(-492369756)
                var sizeValue = composer.D()
                // The size state starts from R0.i_2(0L) and is created only once. Because it is
                // the same object on later passes, it serves as a stable key for the factory check
                // below.
                if (sizeValue === S.k_2.a) {
                    sizeValue = S.x_2.J(R0.i_2(0L), S.Y_2.x)
                    composer.l0(sizeValue)
                }
                composer.t(false)
                val sizeState = sizeValue as S.b0_2<*>
                val magnifierState = captured as N.v_2
                val sourceCenter = A.e_2(magnifierState, 20, sizeState)
                composer.Z(511388516)
                // The non-short-circuit or runs both f calls. The factory is rebuilt with D8.c_2
                // when either call reports a change, or on the first pass.
                val changed = composer.f(sizeState) or composer.f(density)
                var factoryValue = composer.D()
                if (changed || factoryValue === S.k_2.a) {
                    factoryValue = D8.c_2(density, sizeState, 2)
                    composer.l0(factoryValue)
                }
                composer.t(false)
                val platformMagnifier = factoryValue as Db.c_2
                N.n.a
                // Unlike variant 2, this branch extends the incoming modifier instead of starting
                // from d0.i_2.b.
                val magnifierModifier = ca.d_2.A(composedModifier, Aa.k_2(sourceCenter, 4, platformMagnifier))
                composer.t(false)
                magnifierModifier
            }

            // Forwards all three arguments unchanged to O9.J_2.a and returns its result. The first
            // two may be null, and captured is not read.
            4 -> {
                val paymentMethod = p1 as D9.B_2?
                val selection = p2 as z1_2?
                val items = p3 as List<*>
                O9.J_2.a(paymentMethod, selection, items)
            }

            5 -> {
                val selectedItems = p1 as List<*>
                val configuration = p2 as u9.p_2?
                val allowModification = p3 as Boolean
                // The checks run in order, so earlier cases win. A null configuration or an empty
                // list gives NONE; more than one item gives MANAGE_ALL whatever the flags; a
                // single item gives EDIT_CARD_BRAND when configuration.b() holds, and otherwise
                // MANAGE_ONE only if modification is allowed. For example, two items with
                // allowModification false still give MANAGE_ALL.
                if (configuration == null) {
                    Q9.J_2.NONE
                } else if (selectedItems.isEmpty()) {
                    Q9.J_2.NONE
                } else if (selectedItems.size != 1) {
                    Q9.J_2.MANAGE_ALL
                } else if (configuration.b()) {
                    Q9.J_2.EDIT_CARD_BRAND
                } else if (allowModification) {
                    Q9.J_2.MANAGE_ONE
                } else {
                    Q9.J_2.NONE
                }
            }

            6 -> {
                // p1 is not read here. p2 is the composer and p3 holds the integer flags used by
                // the skip test below.
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer may skip.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val paymentMethod = (captured as u9.p_2).b
                    val card = paymentMethod.A
                    // description is null when the payment method has no card; it is passed as it
                    // is into the modifier built below.
                    val description = if (card != null) card.E else null
                    // The drawable comes from the payment method itself with the flag true, so it
                    // does not depend on description.
                    val iconRes = com.bumptech.glide.c_2.H(paymentMethod, true)
                    val alignment = d0.a_2.w
                    // The chain is built from d0.i_2.b outward: a_2.i with 4f, then d_2.f with
                    // Q9.W_2.a, then d_2.n with Q9.W_2.b.
                    val iconModifier = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.a_2.i(d0.i_2.b, 4f),
                            Q9.W_2.a
                        ),
                        Q9.W_2.b
                    )
                    P9.b_2.a
                    android.support.v4.media.session.a_2.R(
                        iconRes, null, alignment,
                        D0.k_2.a(iconModifier, false, B.Y_2(description, 7)), composer, 432
                    )
                }
                // Whether the content was drawn or skipped, this branch returns qb.w_2.a, like
                // every other composable branch.
                qb.w_2.a
            }

            // The list on the manager is created lazily when the first instance is added, so it
            // stays null until needed. Later calls append without checking, so invoking this twice
            // adds the same instance twice.
            7 -> {
                val rememberManager = p3 as S.B_2
                val instance = captured as S.i_2
                var abandoning = rememberManager.e
                if (abandoning == null) {
                    abandoning = ArrayList<Any?>()
                    rememberManager.e = abandoning
                }
                abandoning.add(instance)
                qb.w_2.a
            }

            // Passes each captured node to applier.b in array order. An empty array makes no
            // calls, and p2 and p3 are not read.
            8 -> {
                val applier = p1 as S.a_2
                val nodes = captured as Array<*>
                val length = nodes.size
                var i = 0
                while (i < length) {
                    applier.b(nodes[i])
                    i++
                }
                qb.w_2.a
            }

            // Appends the captured effect to the manager's d list on every call, with no duplicate
            // check.
            9 -> {
                val rememberManager = p3 as S.B_2
                val effect = captured as Db.a_2
                rememberManager.d.add(effect)
                qb.w_2.a
            }

            // The captured anchor is first turned into a position with slots.c, and that position
            // is what slots.k receives.
            10 -> {
                val slots = p2 as S.E0_2
                val anchor = captured as S.d_2
                slots.k(slots.c(anchor))
                qb.w_2.a
            }

            11 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                // Same skip test as variant 6; when it holds, T runs and nothing is drawn on this
                // pass.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The quantity form is chosen from the size of the captured set. An empty set
                    // still renders, using the form the resources give for zero.
                    val size = (captured as Set<*>).size
                    val quantityString = Fb.a_2.G(composer).getQuantityString(2131820545, size)
                    q2.b(
                        quantityString, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                qb.w_2.a
            }

            12 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // title stays null unless both the captured object and its x are non-null. A
                    // null title is still passed to Fb.a_2.l rather than skipping the call.
                    val institution = captured as t8.G0_2?
                    var title: String? = null
                    if (institution != null) {
                        val icon = institution.x
                        if (icon != null) {
                            title = icon.t
                        }
                    }
                    Fb.a_2.l(
                        title,
                        androidx.compose.foundation.layout.a_2.m(d0.i_2.b, 0.0f, 16f, 0.0f, 0.0f, 13),
                        true, composer, 432, 0
                    )
                }
                qb.w_2.a
            }

            13 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val sectionUiState = captured as V7.g_2?
                    if (sectionUiState != null) {
                        // Each arm opens its own group with a different key and closes it at its
                        // end, so both arms keep Z and t(false) balanced.
                        composer.Z(1308760186)
                        val fillModifier = androidx.compose.foundation.layout.d_2.e(d0.i_2.b, 1.0f)
                        val ordinal = sectionUiState.e.ordinal
                        val resId: Int
                        // Only the first two ordinals are handled. Any further constant in that
                        // enum reaches the throw, so a new constant needs its own resource here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw B5.n()
                            }
                            resId = 2131951876
                        } else {
                            resId = 2131951879
                        }
                        val text = K5.u0_2.U(resId, composer)
                        composer.Z(1649734758)
                        // The typography is read inside its own group, which is closed at once,
                        // before the text call.
                        val typography = composer.l(F8.o_2.d) as F8.d_2
                        composer.t(false)
                        q2.b(
                            text, fillModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.a, composer, 48, 0, 65532
                        )
                        composer.t(false)
                    } else {
                        // With no state yet, a fixed literal is shown instead of a resource, using
                        // the same full-width modifier and typography.
                        composer.Z(1309255256)
                        val fillModifier = androidx.compose.foundation.layout.d_2.e(d0.i_2.b, 1.0f)
                        composer.Z(1649734758)
                        val typography = composer.l(F8.o_2.d) as F8.d_2
                        composer.t(false)
                        q2.b(
                            "Retrieving accounts", fillModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, typography.a, composer, 54, 0, 65532
                        )
                        composer.t(false)
                    }
                }
                qb.w_2.a
            }

            14 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The captured object's w is shown as plain text; every optional parameter
                    // uses the values passed here.
                    q2.b(
                        (captured as t8.H_2).w, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
                qb.w_2.a
            }

            15 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The calls run in a fixed sequence: an 8f spacer, the full-width content from
                    // the captured object's b and d, then a 32f spacer.
                    android.support.v4.media.session.a_2.V(
                        composer, androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 8f)
                    )
                    val fillModifier = androidx.compose.foundation.layout.d_2.e(d0.i_2.b, 1.0f)
                    val content = captured as a8.e_2
                    b8.g_2.c(fillModifier, content.b, content.d, composer, 70)
                    android.support.v4.media.session.a_2.V(
                        composer, androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 32f)
                    )
                }
                qb.w_2.a
            }

            16 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val buttonContent = captured as unnamed.D_2
                    // The text is always drawn. The 12f spacer and the 16f image follow only when
                    // the captured object's v and its t are both non-null.
                    q2.b(
                        buttonContent.u, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    val icon = buttonContent.v
                    val iconUrl = if (icon != null) icon.t else null
                    if (iconUrl != null) {
                        android.support.v4.media.session.a_2.V(
                            composer, androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 12f)
                        )
                        ca.l_2.k(
                            iconUrl, composer.l(C8.s_2.c) as ya.q_2, null,
                            androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 16f), null, null, null, false, null,
                            null, composer, 3520, 0, 2032
                        )
                    }
                }
                qb.w_2.a
            }

            17 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The captured C8.z_2 is resolved with the composer and turned into a String
                    // before it is shown.
                    q2.b(
                        W3.a_2.d0(captured as C8.z_2, composer).toString(), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                qb.w_2.a
            }

            18 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val text = (captured as g8.k_2).a
                    // A new C8.z_2 wraps the captured text on every pass. It is drawn with the
                    // typography's a style and followed by an 8f spacer.
                    val textResource = C8.z_2(text)
                    composer.Z(1649734758)
                    val typography = composer.l(F8.o_2.d) as F8.d_2
                    composer.t(false)
                    val style = typography.a
                    com.bumptech.glide.d_2.a(textResource, g8.j_2.u, style, null, null, 0, 0, composer, 56, 120)
                    android.support.v4.media.session.a_2.V(
                        composer, androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 8f)
                    )
                }
                qb.w_2.a
            }

            19 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    S.x_2.a
                    // Forwards the captured object's a to c7.g_2.g with no change flags.
                    c7.g_2.g((captured as h8.d_2).a, composer, 0)
                }
                qb.w_2.a
            }

            20 -> {
                val number = p1 as String
                val brands = p2 as List<*>
                val chosen = p3 as e9.m
                val viewModel = captured as ja.t0_2
                val brandState: addressform.X0_2
                // This path needs both viewModel.i and a non-empty number. An empty number always
                // goes to the icon path, even when i is set.
                if (viewModel.i && number.length > 0) {
                    val unknownBrand = e9.m.Unknown
                    // noSelection uses the Unknown brand's fields with a fixed label. It becomes
                    // the current value whenever nothing ends up in selected.
                    val noSelection = addressform.T0_2(unknownBrand.t, K5.u0_2.F(2131951993), unknownBrand.v)
                    var selected: addressform.T0_2? = null
                    // A single candidate is selected automatically, whatever chosen holds.
                    if (brands.size == 1) {
                        val onlyBrand = brands[0] as e9.m
                        selected = addressform.T0_2(onlyBrand.t, K5.u0_2.G(onlyBrand.u), onlyBrand.v)
                    } else {
                        // With zero or several candidates, chosen is used unless it is Unknown;
                        // Unknown leaves selected null, so noSelection is shown.
                        when (chosen) {
                            e9.m.Unknown -> {
                            }

                            else -> {
                                val label = K5.u0_2.G(chosen.u)
                                selected = addressform.T0_2(chosen.t, label, chosen.v)
                            }
                        }
                    }
                    // rb.o_2.b0(brands, 10) only sets the starting capacity. Every brand,
                    // including the selected one, becomes a choice.
                    val choices = ArrayList<addressform.T0_2>(rb.o_2.b0(brands, 10))
                    for (item in brands) {
                        val brand = item as e9.m
                        choices.add(addressform.T0_2(brand.t, K5.u0_2.G(brand.u), brand.v))
                    }
                    val title = K5.u0_2.F(2131951994)
                    val current = selected ?: noSelection
                    // enabled is true for zero or one brand and false for two or more; a
                    // two-element brands list gives false.
                    val enabled = brands.size < 2
                    brandState = addressform.U0_2(title, enabled, current, choices)
                } else {
                    val accountRanges = viewModel.p
                    // a() is called twice, and the second result is asserted non-null, so this
                    // path relies on back-to-back calls returning the same value.
                    if (accountRanges.a() != null) {
                        val accountRange = accountRanges.a()!!
                        // A known range yields exactly one icon, taken from the range's nested
                        // v.u.v, and no hidden list.
                        brandState = addressform.W0_2(accountRange.v.u.v, false, null, 10)
                    } else {
                        // The candidate brands come from Z5.e_2.q applied to the typed number. The
                        // result is iterated twice below, building two icon lists of equal length.
                        val possibleBrands = Z5.e_2.q(number) as Iterable<*>
                        val icons = ArrayList<addressform.W0_2>(rb.o_2.b0(possibleBrands, 10))
                        for (item in possibleBrands) {
                            val brand = item as e9.m
                            icons.add(addressform.W0_2(brand.v, false, null, 10))
                        }
                        // The first three icons are visible. Five brands give remainingSize 2, and
                        // hiddenIcons then holds indices 3 and 4. Three or fewer give an empty list.
                        val visibleIcons = icons.take(3)
                        // allIcons is built separately from icons, so the split below uses its own
                        // list; visibleIcons is unaffected by it.
                        val allIcons = ArrayList<addressform.W0_2>(rb.o_2.b0(possibleBrands, 10))
                        for (item in possibleBrands) {
                            val brand = item as e9.m
                            allIcons.add(addressform.W0_2(brand.v, false, null, 10))
                        }
                        // Icons beyond the first three.
                        val remainingSize = allIcons.size - 3
                        val hiddenIcons: List<*>
                        if (remainingSize <= 0) {
                            hiddenIcons = emptyList<Any?>()
                        } else if (remainingSize == 1) {
                            hiddenIcons = listOf(allIcons.last())
                        } else {
                            val extraIcons = ArrayList<addressform.W0_2>(remainingSize)
                            val size = allIcons.size
                            for (i in 3 until size) {
                                extraIcons.add(allIcons[i])
                            }
                            hiddenIcons = extraIcons
                        }
                        // visibleIcons holds at most three entries, and hiddenIcons holds the rest
                        // in their original order.
                        brandState = addressform.V0_2(visibleIcons, hiddenIcons)
                    }
                }
                brandState
            }

            21 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The b field of the c.a() result is shown, or an empty string when that
                    // result is null.
                    val legalDetails = (captured as k8.f_2).c.a() as k8.e_2?
                    ca.i_2.g(if (legalDetails != null) legalDetails.b else "", composer, 0)
                }
                qb.w_2.a
            }

            22 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    S.x_2.a
                    // Forwards the captured object to c7.f_2.n with the fixed flag 8.
                    c7.f_2.n(captured as m8.g_2, composer, 8)
                }
                qb.w_2.a
            }

            23 -> {
                val composer = p2 as S.w_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    S.x_2.a
                    // Forwards the captured object to ca.l_2.l with the fixed flag 8.
                    ca.l_2.l(captured as n8.h_2, composer, 8)
                }
                qb.w_2.a
            }

            24 -> {
                val isPaymentFormVisible = p1 as Boolean
                val composer = p2 as S.w_2
                var stateFlags = (p3 as Number).toInt()
                // When the bits selected by 0xe are empty, they are filled from composer.g on the
                // visibility flag. Only those bits are later passed on to r8.f_2.d.
                if ((stateFlags and 0xe) == 0) {
                    stateFlags = stateFlags or (if (composer.g(isPaymentFormVisible)) 4 else 2)
                }
                if ((stateFlags and 0x5b) == 18 && composer.B()) {
                    composer.T()
                } else {
                    composer.Z(-1307222594)
                    val visibilityState = captured as S.e0_2
                    val changed = composer.f(visibilityState)
                    var dismissHandler = composer.D()
                    // The handler is rebuilt only on the first pass or when the captured state is
                    // reported as changed, so the same handler object is reused otherwise.
                    if (changed || dismissHandler === S.k_2.a) {
                        dismissHandler = k9.a_2(11, visibilityState)
                        composer.l0(dismissHandler)
                    }
                    val onDismiss = dismissHandler as Db.a_2
                    composer.t(false)
                    r8.f_2.d(isPaymentFormVisible, onDismiss, null, composer, stateFlags and 0xe)
                }
                qb.w_2.a
            }

            25 -> {
                val attached = p1 as Boolean?
                val clientSecret = p2 as String?
                val isProcessing = p3 as Boolean
                val interactor = captured as o1_2
                // The three reads below all come from the same nested configuration object.
                val config = interactor.A.t.y
                val isLinkEnabled = config.F
                val paymentMethods = config.H()
                val action = D9.e_2.Pay
                // isSetup is a type test of config.t against k2_2; any other type gives false.
                val isSetup = config.t is k2_2
                // c_2.u takes its arguments by position: the three invoke arguments, flags from
                // the configuration, the Pay action, and two u9.n1_2 callbacks built with tags 0
                // and 1.
                com.bumptech.glide.c_2.u(
                    attached, clientSecret, isLinkEnabled, action, isProcessing, paymentMethods, null,
                    u9.n1_2(interactor, 0), u9.n1_2(interactor, 1), isSetup
                )
            }

            26 -> {
                val scope = p1 as E.w_2
                val composer = p2 as S.w_2
                var combinedState = (p3 as Number).toInt()
                // As in variant 24, empty bits under 0xe are filled from composer.f on the scope
                // before the skip test runs.
                if ((combinedState and 0xe) == 0) {
                    combinedState = combinedState or (if (composer.f(scope)) 4 else 2)
                }
                if ((combinedState and 0x5b) == 18 && composer.B()) {
                    composer.T()
                } else {
                    val focusManager = k4.g_2.g0(composer)
                    val viewModel = captured as w8.h_2
                    // When viewModel.d is false, the selected state is fed an empty set and the
                    // effect key below becomes an empty list.
                    val selectedState = Fb.a_2.v(
                        if (viewModel.d.value as Boolean) viewModel.b().f else Rb.a0_2.b(emptySet<Any?>()),
                        composer
                    )
                    val effectKey: Any? =
                        if (viewModel.d.value as Boolean) viewModel.b().e else Rb.a0_2.b(emptyList<Any?>())
                    val collectEffect = w8.g_2(viewModel, null)
                    // Y1.a_2.l returns the stored slot. The pending state is created once,
                    // starting at null.
                    var pendingValue = Y1.a_2.l(composer, -1928268701, -492369756)
                    if (pendingValue === S.k_2.a) {
                        pendingValue = S.x_2.J(null, S.Y_2.x)
                        composer.l0(pendingValue)
                    }
                    composer.t(false)
                    val pendingState = pendingValue as S.b0_2<*>
                    // The collect effect is started through S.x_2.e with effectKey as its key and
                    // writes into the same pendingState.
                    S.x_2.e(S.M0_2(collectEffect, pendingState, null), composer, effectKey)
                    composer.t(false)
                    composer.Z(-581015616)
                    // The second effect and the f_2.e call run only while a pending value exists.
                    // Both sit inside the group opened just above, which closes whether or not
                    // they run.
                    if ((pendingState.value as U1.j_2?) != null) {
                        val pending = pendingState.value as U1.j_2
                        S.x_2.e(w8.c_2(viewModel, null), composer, pending)
                        com.google.crypto.tink.shaded.protobuf.f_2.e(
                            false, C2_2(viewModel, 4, pendingState), composer, 0, 1
                        )
                    }
                    composer.t(false)
                    // pendingState is read again after the block, so the value passed on may be
                    // null.
                    val pending = pendingState.value as U1.j_2?
                    val onSelect = w8.d_2(viewModel, selectedState, 0)
                    val onDeselect = w8.d_2(viewModel, selectedState, 1)
                    c7.d_2.k(
                        scope, pending, viewModel.c, focusManager, onSelect, onDeselect, composer,
                        (combinedState and 0xe) or 0x1240
                    )
                }
                qb.w_2.a
            }

            else -> {
                // Handles every variant not listed above. It measures the child with the
                // constraints unchanged, reports the placeable's size, and places it with a block
                // built from the placeable, 28 and the captured object.
                val measureScope = p1 as v0.F_2
                val measurable = p2 as v0.B_2
                val constraints = (p3 as R0.a_2).a
                val placeable = measurable.b(constraints)
                val width = placeable.t
                val height = placeable.u
                val scrollState = captured as z.q_2
                measureScope.m(width, height, emptyList<Any?>(), g0.f_2(placeable, 28, scrollState))
            }
        }
    }
}
