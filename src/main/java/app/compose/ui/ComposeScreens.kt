/*
 * Composable functions that build the app's top bar. TopAppBar turns a state object into flags and
 * an elevation value, then calls AppBarActions. AppBarActions assembles the bar through O.D_2.c,
 * giving it a TitleLambda, an optional NavigationIconLambda and a ContentLambda whose body calls
 * CloseIconButton. StatusRow lays out the logo and the "Test" badge. Each function ends the same
 * way: if composer.v() returns a scope, a restart lambda holding its arguments goes into that
 * scope's d field so the function can be called again. StatusRow and AppBarActions pack
 * per-parameter bits into changed and skip their body when those bits and composer.B() allow it.
 */
package app.compose.ui

import com.google.android.gms.internal.measurement.Q1_2
import com.google.crypto.tink.shaded.protobuf.c0_2

object ComposeScreens {
    /**
     * LogoWidth and LogoHeight size the logo in StatusRow; BadgeHorizontalPadding and
     * BadgeVerticalPadding pad its badge.
     */
    @JvmField
    val LogoWidth: Float = 50f

    @JvmField
    val LogoHeight: Float = 20f

    @JvmField
    val BadgeHorizontalPadding: Float = 4f

    @JvmField
    val BadgeVerticalPadding: Float = 2f

    /**
     * Derives the bar inputs from state: hideLogo is true when state.a or state.b is set,
     * allowBack is state.c, testMode is state.e and variant is state.d. It has no skip check of
     * its own, and the only part of changed it passes on lands in the onBack slot of
     * AppBarActions.
     */
    @JvmStatic
    fun TopAppBar(state: x8.b_2, onBack: () -> Any?, composer: S.w_2, changed: Int) {
        composer.a0(-1366845633)
        // The target given to A.h_2.a is O.x_2.a only when both state.f and state.g hold,
        // otherwise 0f. Its result becomes the animatedElevation that AppBarActions turns into a
        // layer block.
        val elevation = A.h_2.a(if (state.f && state.g) O.x_2.a else 0f, null, "TopAppBarElevation", composer, 384, 10)
        val hideLogo = state.a || state.b
        val allowBack = state.c
        // Example: changed = 0x10 gives (0x10 shl 12) and 0x70000 = 0x10000, which presets
        // onBack's slot to 65536, so composer.h(onBack) is not consulted. Every other slot is 0
        // and is checked inside AppBarActions.
        AppBarActions(hideLogo, state.e, state.d, elevation, allowBack, onBack, null, composer, (changed shl 12) and 0x70000)
        val restartScope = composer.v()
        if (restartScope != null) {
            // A non-null scope receives B.t_2 built from the same state, onBack and changed.
            restartScope.d = B.t_2(state, onBack, changed, 1)
        }
    }

    /**
     * Puts the optional logo and the optional "Test" badge in one row, using E.f_2(8f) spacing and
     * d0.a_2.B alignment. The first three 3-bit slots of changed cover hideLogo, showTestMode and
     * variant; a zero slot is filled from composer.g or composer.f.
     */
    @JvmStatic
    fun StatusRow(
        hideLogo: Boolean,
        showTestMode: Boolean,
        variant: F8.l_2,
        composer: S.w_2,
        changed: Int
    ) {
        composer.a0(501404909)
        var dirty: Int
        // Slot fill example with changed = 0: composer.g(hideLogo) true gives 4 and false gives 2.
        // The same pattern yields 32 or 16 for showTestMode and 256 or 128 for variant.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.g(hideLogo)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.g(showTestMode)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.f(variant)) 256 else 128) else dirty
        // Skips only when the masked bits equal 146 = 2 + 16 + 128, that is, all three checks gave
        // their lower value, bit 0 of changed is clear and composer.B() is true. Example: dirty
        // 4|16|128 = 148 masks to 144, so a true hideLogo check forces the body to run.
        if ((dirtyAll and 0x2db) == 146 && composer.B()) {
            composer.T()
        } else {
            val verticalAlignment = d0.a_2.B
            val spacing = E.f_2(8f)
            composer.Z(693286680)
            val base = d0.i_2.b
            val measurePolicy = E.W_2.a(spacing, verticalAlignment, composer)
            composer.Z(-1323940314)
            val compoundKey = composer.N
            val localMap = composer.o()
            val nodeFactory = x0.j_2.b
            val skippableUpdate = c0_2.x(base)
            composer.c0()
            // composer.M chooses n(nodeFactory) over n0(). The same flag also forces the
            // compound-key update below even when composer.D() already equals compoundKey.
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            S.x_2.Q(x0.j_2.e, composer, measurePolicy)
            S.x_2.Q(x0.j_2.d, composer, localMap)
            val setCompoundKey = x0.j_2.f
            if (composer.M || composer.D() != compoundKey) {
                i0.K_2.x(compoundKey, composer, compoundKey, setCompoundKey)
            }
            i0.K_2.y(0, skippableUpdate, S.z0(composer), composer, 2058660585)
            composer.Z(-1951475712)
            // The logo is drawn only when hideLogo is false.
            if (!hideLogo) {
                val logoModifier = androidx.compose.foundation.layout.d_2.m(base, LogoWidth, LogoHeight)
                // Ordinals 0 and 1 each select a drawable resource; any other ordinal throws
                // B5.n(), so a new F8.l_2 constant needs its own branch here.
                val iconRes = when (variant.ordinal) {
                    0 -> 2131231164
                    1 -> 2131231161
                    else -> throw B5.n()
                }
                Z7.B_2.i(l4.d_2.m0(iconRes, composer), null, logoModifier, null, null, 0f, null, composer, 440, 120)
            }
            composer.t(false)
            composer.Z(-1951464621)
            if (showTestMode) {
                // The base modifier passes through a_2.a with AppBarShapes.badge and then a_2.j
                // with the 4f horizontal and 2f vertical badge padding. Only then does it go to
                // O.q2.b together with "Test", colors.d and textStyle.
                val clipped = androidx.compose.ui.draw.a_2.a(base, AppBarShapes.badge)
                val verticalPadding = BadgeVerticalPadding
                val padded = androidx.compose.foundation.layout.a_2.j(clipped, BadgeHorizontalPadding, verticalPadding)
                composer.Z(1649734758)
                val typography = composer.l(F8.o_2.d) as F8.d_2
                composer.t(false)
                val textStyle = typography.j
                composer.Z(-2124194779)
                val colors = composer.l(F8.o_2.e) as F8.b_2
                composer.t(false)
                O.q2.b(
                    "Test", padded, colors.d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 6, 0, 65528
                )
            }
            i0.K_2.A(composer, false, false, true, false)
            composer.t(false)
        }
        val restartScope = composer.v()
        if (restartScope != null) {
            // ScreenLambda kind 0 calls StatusRow again with these arguments and S.x_2.T(changed
            // or 1).
            restartScope.d = ScreenLambda(hideLogo, showTestMode, variant, changed, 0)
        }
    }

    /**
     * Emits O.v0_2.a with a click built by B.i0_2 from scope, keyboardController and the nullable
     * dispatcher (tag 2), and AppBarButtonContents.dispatcherIcon as content. changed is only
     * forwarded to the IconButtonRestartLambda of kind 0.
     */
    @JvmStatic
    fun BackIconButton(
        scope: Tb.e_2,
        keyboardController: Q1_2,
        dispatcher: f.v_2?,
        composer: S.w_2,
        changed: Int
    ) {
        composer.a0(-1797009785)
        O.v0_2.a(B.i0_2(scope, keyboardController, dispatcher, 2), null, false, null, AppBarButtonContents.dispatcherIcon, composer, 24576, 14)
        val restartScope = composer.v()
        if (restartScope != null) {
            restartScope.d = IconButtonRestartLambda(scope, keyboardController, dispatcher, changed, 0)
        }
    }

    /**
     * Mirrors BackIconButton but uses onBack instead of the dispatcher, tag 3 for B.i0_2,
     * AppBarButtonContents.callbackIcon and restart kind 1. ContentLambda kind 0 calls it with
     * changed = 8.
     */
    @JvmStatic
    fun CloseIconButton(
        scope: Tb.e_2,
        keyboardController: Q1_2,
        onBack: () -> Any?,
        composer: S.w_2,
        changed: Int
    ) {
        composer.a0(771534685)
        O.v0_2.a(B.i0_2(scope, keyboardController, onBack, 3), null, false, null, AppBarButtonContents.callbackIcon, composer, 24576, 14)
        val restartScope = composer.v()
        if (restartScope != null) {
            restartScope.d = IconButtonRestartLambda(scope, keyboardController, onBack, changed, 1)
        }
    }

    /**
     * Builds the bar from a title (TitleLambda), actions (ContentLambda kind 0) and a navigation
     * icon present only when backIconState and allowBack are both true. changed carries one 3-bit
     * slot per parameter. Zero slots are filled from composer.g, f or h, and the result decides
     * whether the whole body is skipped.
     */
    @JvmStatic
    fun AppBarActions(
        hideLogo: Boolean,
        testMode: Boolean,
        variant: F8.l_2,
        animatedElevation: S.R0_2<*>,
        allowBack: Boolean,
        onBack: () -> Any?,
        modifier: d0.l_2?,
        composer: S.w_2,
        changed: Int
    ) {
        composer.a0(1272084064)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.g(hideLogo)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.g(testMode)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.f(variant)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.f(animatedElevation)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer.g(allowBack)) 16384 else 8192)
        }
        // ORing 0x180000 fills modifier's slot, so modifier is never checked. Its masked part,
        // 0x80000, is exactly what the skip test expects in that slot.
        val dirtyAll = (if ((0x70000 and changed) == 0) dirty or (if (composer.h(onBack)) 131072 else 65536) else dirty) or 0x180000
        // When skipped, modifier is handed on to the restart lambda as given; otherwise base is.
        val usedModifier: d0.l_2?
        if ((0x2db6db and dirtyAll) == 599186 && composer.B()) {
            composer.T()
            usedModifier = modifier
        } else {
            val base = d0.i_2.b
            val dispatcherOwner = g.f_2.a(composer)
            val dispatcher = dispatcherOwner?.a()
            val navController = composer.l(C8.s_2.a) as U1.A_2
            // The Boolean state, starting at false, is created only when the value read equals the
            // S.k_2.a marker, and is then stored with composer.l0. Later passes use the stored
            // value.
            var backIconValue = Y1.a_2.l(composer, -756540468, -1135372047)
            val empty = S.k_2.a
            if (backIconValue == empty) {
                backIconValue = S.x_2.J(false, S.Y_2.x)
                composer.l0(backIconValue)
            }
            val backIconState = backIconValue as S.b0_2<Boolean>
            composer.t(false)
            S.x_2.c(Unit, A.O_2(navController, 15, backIconState), composer)
            composer.t(false)
            val keyboardController = android.support.v4.media.session.a_2.G0(composer)
            composer.Z(773894976)
            composer.Z(-492369756)
            var scopeHolder = composer.D()
            // The same read-or-create pattern applies here: an S.F_2 holder around
            // S.x_2.z(composer) is built and stored only when composer.D() returns the marker. Its
            // t field is the scope handed to the icon and action lambdas.
            if (scopeHolder == empty) {
                val newScope = S.x_2.z(composer)
                val holder = S.F_2(newScope)
                composer.l0(holder)
                scopeHolder = holder
            }
            composer.t(false)
            val coroutineScope = (scopeHolder as S.F_2).t
            composer.t(false)
            // The elevation passed to O.D_2.c stays at 0f; animatedElevation reaches the bar
            // through the layer block instead.
            val elevation = 0f
            // A navigation icon exists only when backIconState is true and allowBack is set.
            val navigationIcon = if ((backIconState.value as Boolean) && allowBack)
                k4.g_2.J(composer, 1218887284, NavigationIconLambda(coroutineScope, keyboardController, dispatcher, 0))
            else
                null
            composer.Z(-2124194779)
            val colorsLocal = F8.o_2.e
            val colors = composer.l(colorsLocal) as F8.b_2
            composer.t(false)
            val backgroundColor = colors.d
            composer.Z(-2124194779)
            val contentColors = composer.l(colorsLocal) as F8.b_2
            composer.t(false)
            val contentColor = contentColors.e
            composer.Z(-697750418)
            // The layer block is rebuilt when animatedElevation's slot is exactly 2048 or nothing
            // is stored yet. A slot value of 1024, for example, keeps the stored B.h0_2 block.
            val elevationChanged = (dirtyAll and 0x1c00) == 2048
            var layerBlock = composer.D()
            if (elevationChanged || layerBlock == empty) {
                layerBlock = B.h0_2(animatedElevation, 1)
                composer.l0(layerBlock)
            }
            composer.t(false)
            val barModifier = androidx.compose.ui.graphics.a_2.a(base, layerBlock as (Any?) -> Any?)
            O.D_2.c(
                k4.g_2.J(composer, -894934244, TitleLambda(hideLogo, testMode, variant, 0)),
                barModifier,
                navigationIcon,
                k4.g_2.J(composer, 802859473, ContentLambda(coroutineScope, keyboardController, onBack, 0)),
                backgroundColor,
                contentColor,
                elevation,
                composer,
                1575942,
                0
            )
            usedModifier = base
        }
        val restartScope = composer.v()
        if (restartScope != null) {
            // AppBarLambda gets the caller's original changed, not dirtyAll, and usedModifier in
            // place of modifier.
            restartScope.d = AppBarLambda(hideLogo, testMode, variant, animatedElevation, allowBack, onBack, usedModifier, changed)
        }
    }
}
