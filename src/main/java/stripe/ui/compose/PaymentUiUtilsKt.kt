@file:JvmName("PaymentUiUtilsKt")

package stripe.ui.compose

import Da.P0_2
import O.C1_2
import O.D1_2
import O.q2
import O.r2_2
import O.s2_2
import O9.E1_2
import O9.f1_2
import O9.r1_2
import O9.s1_2
import S.R0_2
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import e9.U0_2
import e9.V0_2
import e9.a1_2
import e9.k2_2
import e9.k3
import org.json.JSONObject
import addressform.S0
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey
import org.bouncycastle.pqc.asn1.XMSSPrivateKey

@JvmField
var cachedInstance: m0.e_2? = null

/**
 * Picks the two ends passed to com.bumptech.glide.d_2.g from the handle being moved and the drag
 * direction; L.e0_2.q and L.e0_2.s supply the neighbouring position for offset in text. Empty text
 * returns (offset, offset). At offset 0 only q is used, and at offset == textLength only s is
 * used, whatever isReversed says. For example, offset 0 with the start handle gives g(q(0, text),
 * 0), and with the end handle it gives g(0, q(0, text)).
 */
fun selectionRange(text: String, offset: Int, textLength: Int, isStartHandle: Boolean, isReversed: Boolean): Long {
    if (textLength == 0) {
        return com.bumptech.glide.d_2.g(offset, offset)
    }
    if (offset == 0) {
        if (isStartHandle) {
            return com.bumptech.glide.d_2.g(L.e0_2.q(0, text), 0)
        }
        return com.bumptech.glide.d_2.g(0, L.e0_2.q(0, text))
    }
    if (offset == textLength) {
        if (isStartHandle) {
            return com.bumptech.glide.d_2.g(L.e0_2.s(textLength, text), textLength)
        }
        return com.bumptech.glide.d_2.g(textLength, L.e0_2.s(textLength, text))
    }
    // Interior offset: for the start handle the computed neighbour is the first argument and
    // offset is the second, and isReversed switches from s to q. The end-handle branch below
    // mirrors this with offset first and q for the forward direction.
    if (isStartHandle) {
        if (!isReversed) {
            return com.bumptech.glide.d_2.g(L.e0_2.s(offset, text), offset)
        }
        return com.bumptech.glide.d_2.g(L.e0_2.q(offset, text), offset)
    }
    if (!isReversed) {
        return com.bumptech.glide.d_2.g(offset, L.e0_2.q(offset, text))
    }
    return com.bumptech.glide.d_2.g(offset, L.e0_2.s(offset, text))
}

/**
 * Pairs the flow from Rb.a0_2.q(flow, Ba.h_2(transform, null)) with A.e_2(transform, flow) in a
 * Ba.d_2. mapFlowWithTransform builds the same kind of pair through different builders.
 */
fun mapFlowState(transform: (Any?) -> Any?, flow: Rb.l0_2<*>): Ba.d_2<*> {
    return Ba.d_2(Rb.a0_2.q(flow, Ba.h_2(transform, null)), A.e_2(transform, flow))
}

/**
 * Y3.f_2.o0 returning null means the attribute is not defined, and defaultColor is returned. A
 * non-zero resourceId means the attribute points at a color resource, which g1.b_2.a resolves
 * against context. A zero resourceId means TypedValue.data already holds the inline color value.
 */
fun resolveThemeColor(context: Context, attributeResId: Int, defaultColor: Int): Int {
    val value: TypedValue? = Y3.f_2.o0(context, attributeResId)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        color = if (resourceId != 0) g1.b_2.a(context, resourceId) else value.data
    } else {
        color = null
    }
    if (color != null) {
        return color
    }
    return defaultColor
}

/**
 * Resolves the same way as resolveThemeColor, but Y3.f_2.q0 returns a non-null TypedValue and
 * there is no fallback color. The view's canonical class name is handed to q0 along with the
 * attribute.
 */
fun resolveViewColor(view: View, attributeResId: Int): Int {
    val context = view.context
    val value = Y3.f_2.q0(attributeResId, view.context, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return g1.b_2.a(context, resourceId)
    }
    return value.data
}

/**
 * Returns a remembered f1_2 whose five colors fall back to values derived from the theme when the
 * provided color equals the i0.o_2.l sentinel. The three groups opened with composer.Z are closed
 * by the three trailing composer.t(false) calls, so opens and closes have to stay balanced when
 * either side changes.
 */
fun rememberPaymentColors(composer: S.w_2): f1_2 {
    composer.Z(-214126613)
    composer.Z(-1604949716)
    val theme = pa.g_2.e
    val context = composer.l(app.compose.ui2.H_2.b) as Context
    val colors = composer.l(s1_2.a) as f1_2
    val isDark = W3.a_2.V(composer)
    composer.Z(197435245)
    // All four keys are combined with the non-short-circuit or, so composer.f and composer.g run
    // on every pass. The value is rebuilt when any of them returns true or when composer.D()
    // returns S.k_2.a.
    val changed = composer.f(theme) or composer.f(context) or composer.f(colors) or composer.g(isDark)
    var remembered = composer.D()
    if (changed || remembered == S.k_2.a) {
        val firstColor = colors.a
        val unspecified = i0.o_2.l
        // Each color keeps the provided value unless it equals i0.o_2.l. For example, a first
        // color of i0.o_2.l becomes i0.A_2.b(pa.j_2.c(theme, context)), and any other value passes
        // through untouched. The third color falls back to a fixed color resource, and the fourth
        // falls back to i0.o_2.b or i0.o_2.f depending on isDark.
        val resolvedFirst = if (firstColor == unspecified) i0.A_2.b(pa.j_2.c(theme, context)) else firstColor
        val secondColor = colors.b
        val resolvedSecond = if (secondColor == unspecified) i0.A_2.b(pa.j_2.h(theme, context)) else secondColor
        val thirdColor = colors.c
        val resolvedThird = if (thirdColor == unspecified) i0.A_2.b(g1.b_2.a(context, 2131100497)) else thirdColor
        val fourthColor = colors.d
        val resolvedFourth = if (fourthColor == unspecified) (if (isDark) i0.o_2.b else i0.o_2.f) else fourthColor
        val fifthColor = colors.e
        val resolvedFifth = if (fifthColor == unspecified) i0.A_2.b(pa.j_2.e(theme, context)) else fifthColor
        val resolved = f1_2(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth)
        // Stored through composer.l0; later passes read it back through composer.D() and reuse it
        // until a key reports a change.
        composer.l0(resolved)
        remembered = resolved
    }
    val result = remembered as f1_2
    composer.t(false)
    composer.t(false)
    composer.t(false)
    return result
}

/**
 * Builds a resource-backed D7.b_2 with empty transformation and argument lists;
 * ofFormattedResource is the variant that fills them.
 */
fun ofResource(resId: Int): D7.b_2 {
    return D7.b_2(resId, emptyList<Any?>(), emptyList<Any?>())
}

/**
 * Wraps the receiver in a D7.d_2 with no format arguments; ofFormatted supplies arguments.
 */
fun String.toResolvableString(): D7.d_2 {
    return D7.d_2(this, emptyList<Any?>())
}

/**
 * Returns a remembered r1_2 whose two dimensions fall back to theme.c.a and theme.c.b when the
 * provided value is NaN. For example, r1_2(NaN, 4f) resolves to r1_2(theme.c.a, 4f). The keys are
 * the theme and the provided dimensions, and the trailing composer.t(false) calls close the three
 * opened groups.
 */
fun rememberPaymentDimensions(composer: S.w_2): r1_2 {
    composer.Z(-1656996728)
    composer.Z(-1749410128)
    val theme = pa.g_2.e
    val dimensions = composer.l(s1_2.b) as r1_2
    composer.Z(-1244205581)
    val changed = composer.f(theme) or composer.f(dimensions)
    var remembered = composer.D()
    if (changed || remembered == S.k_2.a) {
        val first = dimensions.a
        val resolvedFirst = if (first.isNaN()) theme.c.a else first
        val second = dimensions.b
        val resolvedSecond = if (second.isNaN()) theme.c.b else second
        remembered = r1_2(resolvedFirst, resolvedSecond)
        composer.l0(remembered)
    }
    val result = remembered as r1_2
    composer.t(false)
    composer.t(false)
    composer.t(false)
    return result
}

/**
 * True when at least one of the receiver's f, d or c properties is non-null; no other property is
 * consulted.
 */
fun F0.x_2.hasTextStyleOverrides(): Boolean {
    return f != null || d != null || c != null
}

/**
 * Returns the five-bit field that starts at bit shift. For example, value 0x3E0 with shift 5 gives
 * 31, and shift 0 returns the low five bits. Because shr is arithmetic, a negative value still
 * yields 0..31 after the mask.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

/**
 * The result depends only on animation: A.F_2 always receives repeat mode 1 and a trailing 0,
 * after i0.K_2.z is called with 1 and the name repeatMode.
 */
fun repeatableSpec(animation: A.x_2?, defaultsMask: Int): A.F_2 {
    i0.K_2.z(1, "repeatMode")
    return A.F_2(animation, 1, 0)
}

/**
 * Combines the consent behavior, the intent type and isSaveEnabled into one Boolean. Behavior b9.n
 * always yields false, and b9.o_2 returns isSaveEnabled as it is. Only b9.p_2 looks at the intent,
 * and any other behavior subtype throws B5.n().
 */
fun shouldShowSaveConsent(
    code: String,
    paymentMethodSaveConsentBehavior: b9.q_2,
    intent: k3,
    isSaveEnabled: Boolean,
): Boolean {
    if (paymentMethodSaveConsentBehavior is b9.n) {
        return false
    }
    if (paymentMethodSaveConsentBehavior is b9.o_2) {
        return isSaveEnabled
    }
    if (paymentMethodSaveConsentBehavior !is b9.p_2) {
        throw B5.n()
    }
    // For a V0_2 intent, usage indices 1 and 2 mark the intent as setting up future usage, so the
    // result is false. A null usage becomes -1 and, like index 3, falls through to the per-method
    // options: intent.Q is parsed as JSON and the object under key code is checked for a
    // setup_future_usage entry. For example, Q = {"card":{"setup_future_usage":"off_session"}}
    // with code card gives false. Only the key's presence is checked, not its value.
    if (intent is V0_2) {
        val usage = intent.K
        val usageIndex = if (usage == null) {
            -1
        } else {
            U0_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`[usage.ordinal]
        }
        val setsUpFutureUsage: Boolean
        if (usageIndex == 1 || usageIndex == 2) {
            setsUpFutureUsage = true
        } else {
            // Any other usage index throws B5.n().
            if (usageIndex != -1 && usageIndex != 3) {
                throw B5.n()
            }
            val options = intent.Q
            val methodOptions = if (options != null) JSONObject(options).optJSONObject(code) else null
            // A missing Q, a missing entry for code, or an entry without the key all leave
            // setsUpFutureUsage false, so the result is isSaveEnabled.
            setsUpFutureUsage = methodOptions?.has("setup_future_usage") ?: false
        }
        if (setsUpFutureUsage) {
            return false
        }
        return isSaveEnabled
    }
    // A k2_2 intent always yields false; an intent that is neither V0_2 nor k2_2 throws B5.n().
    if (intent !is k2_2) {
        throw B5.n()
    }
    return false
}

/**
 * Scales the foreground's own alpha by alphaFraction and rounds to the nearest integer, then
 * passes that alpha with foregroundColor to i1.a_2.f and hands the result and backgroundColor to
 * i1.a_2.d. For example, alpha 200 with fraction 0.5 becomes 100, and fraction 0 gives alpha 0.
 */
fun blendColorAlpha(alphaFraction: Float, backgroundColor: Int, foregroundColor: Int): Int {
    return i1.a_2.d(
        i1.a_2.f(foregroundColor, Math.round(Color.alpha(foregroundColor) * alphaFraction)),
        backgroundColor,
    )
}

/**
 * Same shape as mapFlowState, but the flow comes from Ba.i_2(flow, 2, transform) and the second
 * part comes from A.e_2(transform, 3, flow).
 */
fun mapFlowWithTransform(transform: (Any?) -> Any?, flow: Rb.l0_2<*>): Ba.d_2<*> {
    return Ba.d_2(Ba.i_2(flow, 2, transform), A.e_2(transform, 3, flow))
}

/**
 * requireNotNull throws IllegalArgumentException when APPLICATION_KEY is absent from the receiver,
 * and the cast throws ClassCastException when the entry is not an Application.
 */
fun androidx.lifecycle.viewmodel.CreationExtras.getApplication(): Application {
    val value = a(payment.extras.ReadOnly.APPLICATION_KEY)
    requireNotNull(value)
    return value as Application
}

/**
 * D7.b_2 receives the transformations before the format arguments, the same order ofResource fills
 * with two empty lists; formatArgs is turned into a new list.
 */
fun ofFormattedResource(resId: Int, formatArgs: Array<Any?>, transformations: List<*>): D7.b_2 {
    return D7.b_2(resId, transformations, formatArgs.toList())
}

fun ofFormatted(format: String, vararg args: Any?): D7.d_2 {
    return D7.d_2(format, args.toList())
}

/**
 * Resolves the arguments in order: each D7.c_2 is replaced by its I(context) result, and
 * everything else, null included, passes through unchanged. Only the top level is inspected, so a
 * D7.c_2 held inside another collection is not resolved.
 */
fun resolveFormatArgs(context: Context, args: List<*>): Array<Any?> {
    val resolved = ArrayList<Any?>(rb.o_2.b0(args, 10))
    for (item in args) {
        var value = item
        if (value is D7.c_2) {
            value = value.I(context)
        }
        resolved.add(value)
    }
    return resolved.toTypedArray()
}

/**
 * Bit 1 of defaultsMask selects damping ratio 1.0 instead of 0.5, bit 2 replaces stiffness with
 * 1500, and bit 4 drops visibilityThreshold to null. For example, mask 5 keeps the given stiffness
 * but yields damping 1.0 and a null threshold. Mask 0 gives damping 0.5 with both arguments as
 * passed.
 */
fun createAnimationSpec(stiffness: Float, visibilityThreshold: Any?, defaultsMask: Int): A.a0_2 {
    val dampingRatio = if ((defaultsMask and 1) != 0) 1.0f else 0.5f
    val resolvedStiffness = if ((defaultsMask and 2) != 0) 1500.0f else stiffness
    val threshold = if ((defaultsMask and 4) != 0) null else visibilityThreshold
    return A.a0_2(dampingRatio, resolvedStiffness, threshold)
}

/**
 * The flow from Rb.a0_2.b(value) is created here and handed only to Rb.V_2, so this function keeps
 * no other reference to it.
 */
fun createStateFlow(value: Any?): Rb.V_2<*> {
    val mutableFlow = Rb.a0_2.b(value)
    return Rb.V_2(mutableFlow)
}

/**
 * Looks the string up through the object Fb.a_2.G returns for the composer; formatStringResource
 * does the same and spreads the format arguments into getString.
 */
fun stringResource(resId: Int, composer: S.w_2): String {
    return Fb.a_2.G(composer).getString(resId)
}

fun formatStringResource(resId: Int, formatArgs: Array<Any?>, composer: S.w_2): String {
    return Fb.a_2.G(composer).getString(resId, *formatArgs)
}

fun createTweenSpec(durationMillis: Int, delayMillis: Int, easing: A.y_2): A.t0_2 {
    return A.t0_2(durationMillis, delayMillis, easing)
}

/**
 * Bit 1 of defaultsMask forces duration 300, bit 2 forces delay 0, and bit 4 substitutes A.A_2.a
 * for easing, so mask 7 ignores all three arguments. When bit 4 is clear, easing is unwrapped with
 * !!, so a null easing throws NullPointerException.
 */
fun createTweenSpecDefaults(durationMillis: Int, delayMillis: Int, easing: A.y_2?, defaultsMask: Int): A.t0_2 {
    return createTweenSpec(
        if ((defaultsMask and 1) != 0) 300 else durationMillis,
        if ((defaultsMask and 2) != 0) 0 else delayMillis,
        if ((defaultsMask and 4) != 0) A.A_2.a else easing!!,
    )
}

/**
 * Writes value as four bytes through output.e, most significant first. For example, 0x01020304
 * produces 0x01, 0x02, 0x03, 0x04. Each toByte keeps the low eight bits of the shifted value.
 */
fun writeInt(value: Int, output: rc.a_2) {
    output.e((value ushr 24).toByte())
    output.e((value ushr 16).toByte())
    output.e((value ushr 8).toByte())
    output.e(value.toByte())
}

fun clickableSurface(
    onClick: () -> Unit,
    modifier: d0.l_2?,
    enabled: Boolean,
    interactionSource: D.l_2?,
    elevation: O.b0_2?,
    shape: i0.F_2?,
    border: B.s_2?,
    colors: O.X_2?,
    contentPadding: E.Q?,
    content: Z.a_2,
    composer: S.w_2,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    composer.a0(-2116133464)
    // Each parameter owns a 3-bit slot in dirty starting at bit 1: onClick uses 0xe, modifier
    // 0x70, enabled 0x380, and so on up to content at 0x70000000. A slot the caller already filled
    // in changed is kept. Otherwise the slot gets 2 (bit value 4 for onClick) when the composer
    // call returns true, and 1 when it returns false.
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    // A parameter whose defaults bit is set gets slot value 3 without a composer call: 0x180 is 3
    // in the enabled slot, and 0xc00, 0x180000 and 0x6000000 do the same for interactionSource,
    // border and contentPadding.
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(isEnabled)) 256 else 128)
    }
    val interactionDefault = defaults and 8
    var source = interactionSource
    if (interactionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(interactionSource)) 2048 else 1024)
    }
    var buttonElevation = elevation
    if ((0xe000 and changed) == 0) {
        // Elevation, shape and colors get value 1 instead of 3 when defaulted, because the &&
        // skips the composer call and the else value (8192, 65536 or 4194304) is taken.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(elevation)) 16384 else 8192)
    }
    var buttonShape = shape
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.f(shape)) 131072 else 65536)
    }
    val borderDefault = defaults and 0x40
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.f(border)) 1048576 else 524288)
    }
    var buttonColors = colors
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composer.f(colors)) 8388608 else 4194304)
    }
    val paddingDefault = defaults and 0x100
    var padding = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
    }
    val buttonBorder: B.s_2?
    if ((dirty and 0x5b6db6db) == 306783378 && composer.B()) {
        composer.T()
        buttonBorder = border
    } else {
        composer.V()
        val empty = S.k_2.a
        val resolvedPadding: E.Q?
        if ((changed and 1) != 0 && !composer.A()) {
            composer.T()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            buttonBorder = border
            resolvedPadding = contentPadding
        } else {
            // Otherwise each defaulted parameter is replaced. enabled becomes true, and the D.l_2
            // interaction source is created only when composer.D() returns the empty value, then
            // stored with composer.l0.
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (interactionDefault != 0) {
                composer.Z(-492369756)
                var remembered = composer.D()
                if (remembered == empty) {
                    remembered = D.l_2()
                    composer.l0(remembered)
                }
                composer.t(false)
                source = remembered as D.l_2
            }
            // Default elevation comes from O.F_2.b, the default shape is the a of the C1_2 read
            // from D1_2.a, and default colors come from O.F_2.a. The matching dirty slots are
            // cleared after each substitution. A defaulted border becomes null and a defaulted
            // padding becomes O.F_2.a.
            if ((defaults and 0x10) != 0) {
                buttonElevation = O.F_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 31)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                val defaultShape = (composer.l(D1_2.a) as C1_2).a
                dirty = dirty and 0x70000.inv()
                buttonShape = defaultShape
            }
            buttonBorder = if (borderDefault != 0) null else border
            if ((defaults and 0x80) != 0) {
                buttonColors = O.F_2.a(0L, 0L, 0L, 0L, composer, 24576, 15)
                dirty = dirty and 0xfe3fffff.toInt()
            }
            resolvedPadding = if (paddingDefault != 0) O.F_2.a else contentPadding
        }
        composer.u()
        val contentDirty = dirty shr 6
        // buttonColors is unwrapped with !!, so a null colors argument without defaults bit 0x80
        // throws here. The content color comes from buttonColors.a(isEnabled, composer) and is
        // passed to i0.o_2.b with 1.0f before use.
        val contentColor: R0_2<*> = buttonColors!!.a(isEnabled, composer)
        val semanticsModifier = D0.k_2.a(modifier, false, O.G_2.u)
        composer.Z(-655254499)
        // The background uses property a when enabled and c when disabled. S.x_2.M wraps the color
        // in a state whose current value is read two lines below.
        val backgroundColorValue = if (isEnabled) buttonColors.a else buttonColors.c
        val backgroundColor: R0_2<*> = S.x_2.M(i0.o_2(backgroundColorValue), composer)
        composer.t(false)
        val background = (backgroundColor.value as i0.o_2).a
        val contentColorValue = i0.o_2.b(1.0f, (contentColor.value as i0.o_2).a)
        composer.Z(-423487112)
        val elevationAnimation: A.n?
        if (buttonElevation == null) {
            elevationAnimation = null
        } else {
            composer.Z(-1588756907)
            composer.Z(-492369756)
            var rememberedInteractions = composer.D()
            if (rememberedInteractions == empty) {
                rememberedInteractions = b0.s_2()
                composer.l0(rememberedInteractions)
            }
            composer.t(false)
            // Interactions are gathered into a remembered b0.s_2 by the O.Y_2 effect, which is
            // rebuilt when source or the list reports a change. The last element, if any, picks
            // the elevation target.
            val interactions = rememberedInteractions as b0.s_2
            composer.Z(511388516)
            val keysChanged = composer.f(source) or composer.f(interactions)
            var rememberedEffect = composer.D()
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = O.Y_2(source, interactions, null)
                composer.l0(rememberedEffect)
            }
            composer.t(false)
            S.x_2.e(rememberedEffect as (Any?, Any?) -> Any?, composer, source)
            val lastInteraction = interactions.lastOrNull() as D.k_2?
            val target: Float = if (!isEnabled) {
                buttonElevation.c
            } else if (lastInteraction is D.n) {
                buttonElevation.b
            } else if (lastInteraction is D.h_2) {
                buttonElevation.d
            } else if (lastInteraction is D.d_2) {
                buttonElevation.e
            } else {
                buttonElevation.a
            }
            composer.Z(-492369756)
            // The A.d_2 is created only once, starting at the first target. Later target changes
            // reach it through an effect keyed on R0.d_2(target): O.Z_2 when disabled, or O.a0_2
            // when enabled, which also receives the last interaction.
            var rememberedAnimatable = composer.D()
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = A.d_2(R0.d_2(target), A.w0_2.c, null, 12)
                composer.l0(rememberedAnimatable)
            }
            composer.t(false)
            val animatable = rememberedAnimatable as A.d_2
            if (!isEnabled) {
                composer.Z(-1598807317)
                val key = R0.d_2(target)
                S.x_2.e(O.Z_2(animatable, target, null), composer, key)
                composer.t(false)
            } else {
                composer.Z(-1598807146)
                val key = R0.d_2(target)
                S.x_2.e(O.a0_2(animatable, buttonElevation, target, lastInteraction, null), composer, key)
                composer.t(false)
            }
            // animatable.c is read below through u.value, so l4.d_2.s receives the elevation value
            // current at this pass.
            elevationAnimation = animatable.c
            composer.t(false)
        }
        composer.t(false)
        // The flags for l4.d_2.s keep the onClick (0xe), enabled (0x380) and border (0x380000)
        // slots in place. They move the shape slot from bits 16-18 down to 0x1c00 and the
        // interactionSource slot from bits 10-12 up to 0xe000000, and they set 3 in the 0x70000000
        // slot for the content lambda built from contentColor, padding, content and dirty.
        l4.d_2.s(
            onClick, semanticsModifier, isEnabled, buttonShape, background, contentColorValue, buttonBorder,
            if (elevationAnimation != null) (elevationAnimation.u.value as R0.d_2).t else 0f, source,
            k4.g_2.J(composer, 7524271, D8.E_2(contentColor, resolvedPadding, content, dirty, 7)), composer,
            (contentDirty and 0x1c00) or ((dirty and 0xe) or 0x30000000 or (dirty and 0x380)) or
                (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
        )
        padding = resolvedPadding
    }
    // When composer.v() returns null no lambda is stored. Otherwise O.H_2 captures the resolved
    // values together with the original changed and defaults masks.
    val scope = composer.v() ?: return
    scope.d = O.H_2(
        onClick, modifier, isEnabled, source, buttonElevation, buttonShape, buttonBorder, buttonColors, padding,
        content, changed, defaults,
    )
}

/**
 * Passes modifier, extended through androidx.compose.ui.draw.a_2.a with onDraw, to
 * android.support.v4.media.session.a_2.V. The skip test (dirty and 0x5b) == 18 needs bit 0 clear
 * and both slots holding 1 or 3. B.t_2 keeps the arguments and the original changed mask for the
 * scope.
 */
fun drawOverlay(modifier: d0.l_2, onDraw: (Any?) -> Unit, composer: S.w_2, changed: Int) {
    composer.a0(-932836462)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.T()
    } else {
        android.support.v4.media.session.a_2.V(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }
    val scope = composer.v() ?: return
    scope.d = B.t_2(modifier, onDraw, changed, 0)
}

/**
 * Draws an action button for paymentMethod and, while showDialog holds true, calls V6.f_2.v with
 * confirm and dismiss callbacks. The click callback Aa.j_2(showDialog, 10) and the dismiss
 * callback Aa.j_2(showDialog, 11) act on the same state and are remembered keyed on it. The
 * confirm callback B.i0_2 also carries onRemove and paymentMethod and is rebuilt on every pass.
 */
fun manageDeleteButton(paymentMethod: u9.p_2, onRemove: (Any?) -> Unit, composer: S.w_2, changed: Int) {
    composer.a0(292197921)
    val showDialog = com.bumptech.glide.d_2.H(arrayOfNulls<Any>(0), null, Q9.x_2.u, composer, 6) as S.b0_2<Any?>
    val id = paymentMethod.b.t
    val color = (composer.l(O.O_2.a) as O.M_2).c()
    val icon = l4.d_2.m0(2131231147, composer)
    // The string passed to W_2.y is the fixed prefix plus paymentMethod.b.t, so an id of pm_1
    // gives manage_screen_delete_icon_pm_1. editPaymentMethodButton follows the same scheme with
    // its own prefix.
    val modifier = app.compose.ui2.W_2.y(d0.i_2.b, "manage_screen_delete_icon_$id")
    // The description is the formatted string resource with paymentMethod.a() as its only
    // argument, resolved by ca.d_2.N and passed through Z7.B_2.T.
    val description = Z7.B_2.T(
        ca.d_2.N(ofFormattedResource(2131952220, arrayOf<Any?>(paymentMethod.a()), emptyList<Any?>()), composer),
    )
    composer.Z(1499726796)
    val dialogChanged = composer.f(showDialog)
    var remembered = composer.D()
    val empty = S.k_2.a
    if (dialogChanged || remembered == empty) {
        remembered = Aa.j_2(showDialog, 10)
        composer.l0(remembered)
    }
    val onClick = remembered as () -> Unit
    composer.t(false)
    actionButton(color, icon, onClick, description, modifier, composer, 64)
    // showDialog.value is cast to Boolean, so the state must only ever hold Boolean values.
    if (showDialog.value as Boolean) {
        val onConfirm = B.i0_2(showDialog, onRemove, paymentMethod)
        composer.Z(1499741293)
        val stateChanged = composer.f(showDialog)
        var rememberedDismiss = composer.D()
        if (stateChanged || rememberedDismiss == empty) {
            rememberedDismiss = Aa.j_2(showDialog, 11)
            composer.l0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as () -> Unit
        composer.t(false)
        V6.f_2.v(paymentMethod, onConfirm, onDismiss, composer, 8)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = B.t_2(paymentMethod, onRemove, changed)
    }
}

/**
 * Same layout scheme as manageDeleteButton, without dialog state. The color is fixed at i0.o_2.d,
 * and clicks go straight to A.e_2(editHandler, 28, paymentMethod), which is created anew on each
 * pass. A null editHandler is passed through as it is.
 */
fun editPaymentMethodButton(paymentMethod: u9.p_2, editHandler: Q9.f_2?, composer: S.w_2, changed: Int) {
    composer.a0(-38368896)
    val id = paymentMethod.b.t
    val icon = l4.d_2.m0(2131231074, composer)
    val color = i0.o_2.d
    val modifier = app.compose.ui2.W_2.y(d0.i_2.b, "manage_screen_edit_icon_$id")
    val description = Z7.B_2.T(
        ca.d_2.N(ofFormattedResource(2131952166, arrayOf<Any?>(paymentMethod.a()), emptyList<Any?>()), composer),
    )
    actionButton(color, icon, A.e_2(editHandler, 28, paymentMethod), description, modifier, composer, 70)
    val scope = composer.v()
    if (scope != null) {
        scope.d = B.t_2(paymentMethod, editHandler, changed, 18)
    }
}

fun provideSaveableStateHolder(content: Z.a_2, composer: S.w_2, changed: Int) {
    composer.a0(674185128)
    // (changed and 0xb) == 2 needs bit 0 clear and the content slot holding 1 or 3; composer.B()
    // must also be true for the skip.
    if ((changed and 0xb) == 2 && composer.B()) {
        composer.T()
    } else {
        val provided = arrayOfNulls<S.o0_2>(1)
        val keys = arrayOfNulls<Any>(1)
        val registryLocal = a0.k_2.a
        val registry = composer.l(registryLocal) as a0.i_2?
        keys[0] = registry
        // The holder comes from d_2.H keyed on the registry read from local a0.k_2.a. The registry
        // is also handed to G.J_2 and A.H_2, so a different registry yields a holder built around
        // the new one.
        val holder = com.bumptech.glide.d_2.H(
            keys, a0.m.a(G.K_2.t, G.J_2(registry, 1)), A.H_2(23, registry), composer, 4,
        ) as G.L_2
        // The holder is provided under the same local the registry was read from, so content reads
        // the holder in place of the outer registry.
        provided[0] = registryLocal.b(holder)
        S.x_2.b(provided, k4.g_2.J(composer, 1863926504, B.x0_2(holder, content, changed, 18)), composer, 56)
    }
    val scope = composer.v() ?: return
    scope.d = F8.j_2(content, changed, 5)
}

fun signUpHeader(
    merchantName: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    contentAlpha: Float,
    onToggle: () -> Any?,
    composer: S.w_2,
    changed: Int,
) {
    composer.a0(136966845)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(merchantName)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(isChecked)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(isEnabled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.c(contentAlpha)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onToggle)) 16384 else 8192)
    }
    // There are five slots: merchantName 0xe, isChecked 0x70, isEnabled 0x380, contentAlpha 0x1c00
    // and onToggle 0xe000. 0xb6db with 9362 (0x2492) needs every slot to hold 1 or 3 and bit 0 to
    // be clear before composer.T() skips.
    if ((0xb6db and dirty) == 9362 && composer.B()) {
        composer.T()
    } else {
        val base = d0.i_2.b
        composer.Z(-1521076051)
        // The click lambda J9.w_2(onToggle, 14) is rebuilt only when the onToggle slot is exactly
        // 2 or nothing is stored yet. A slot of 1 or 3 reuses the stored lambda, so the slot
        // value, not the lambda's identity, decides.
        val toggleChanged = (0xe000 and dirty) == 16384
        var remembered = composer.D()
        if (toggleChanged || remembered == S.k_2.a) {
            remembered = J9.w_2(onToggle, 14)
            composer.l0(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.t(false)
        // The whole row is clickable with enabled set to isEnabled, and the 16 padding is applied
        // to the modifier that already carries the click handler.
        val rowModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.e(base, isEnabled, null, onClick, 6),
            16f,
        )
        composer.Z(693286680)
        val rowPolicy = E.W_2.a(E.i_2.a, d0.a_2.A, composer)
        composer.Z(-1323940314)
        val rowHash = composer.N
        val rowLocals = composer.o()
        val createNode = x0.j_2.b
        val rowContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(rowModifier)
        composer.c0()
        // Node sequence: composer.M chooses between composer.n(createNode) and composer.n0().
        // S.x_2.Q then applies the measure policy and the locals, and the hash setter runs only
        // when composer.M is true or composer.D() differs from rowHash. Every row, column and box
        // below repeats this sequence.
        if (composer.M) {
            composer.n(createNode)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x0.j_2.e
        S.x_2.Q(setMeasurePolicy, composer, rowPolicy)
        val setLocals = x0.j_2.d
        S.x_2.Q(setLocals, composer, rowLocals)
        val setHash = x0.j_2.f
        if (composer.M || composer.D() != rowHash) {
            i0.K_2.x(rowHash, composer, rowHash, setHash)
        }
        i0.K_2.y(0, rowContent, S.z0(composer), composer, 2058660585)
        // The flags move isChecked from 0x70 down to 0xe and isEnabled from 0x380 up to 0x1c00,
        // and 0x1b0 puts 3 in the two slots between them. The modifier passes 8 in the third
        // padding position.
        c8.b_2.b(
            ((dirty shl 3) and 0x1c00) or (((dirty shr 3) and 0xe) or 0x1b0), 0, composer,
            androidx.compose.foundation.layout.a_2.m(base, 0.0f, 0.0f, 8f, 0.0f, 11), isChecked, isEnabled,
        )
        composer.Z(-483455358)
        val columnPolicy = E.v_2.a(E.i_2.c, d0.a_2.D, composer)
        composer.Z(-1323940314)
        val columnHash = composer.N
        val columnLocals = composer.o()
        val columnContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(base)
        composer.c0()
        if (composer.M) {
            composer.n(createNode)
        } else {
            composer.n0()
        }
        S.x_2.Q(setMeasurePolicy, composer, columnPolicy)
        S.x_2.Q(setLocals, composer, columnLocals)
        if (composer.M || composer.D() != columnHash) {
            i0.K_2.x(columnHash, composer, columnHash, setHash)
        }
        i0.K_2.y(0, columnContent, S.z0(composer), composer, 2058660585)
        val title = stringResource(2131952065, composer)
        // The title takes the i text style with K0.t_2.C applied through F0.C_2.a, and its color
        // is O.E0_2.b(composer).e() at alpha contentAlpha. The subtitle formats merchantName into
        // its resource and uses pa.j_2.i(composer).e without that alpha.
        val titleStyle = F0.C_2.a(
            O.E0_2.c(composer).i, 0L, 0L, K0.t_2.C, null, 0L, null, 0L, null, null, 16777211,
        )
        q2.b(
            title, null, i0.o_2.b(contentAlpha, O.E0_2.b(composer).e()), 0L, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
        )
        val subtitle = formatStringResource(2131952258, arrayOf<Any?>(merchantName), composer)
        val subtitleModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13,
        )
        val subtitleStyle = O.E0_2.c(composer).i
        q2.b(
            subtitle, subtitleModifier, pa.j_2.i(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, subtitleStyle, composer, 48, 0, 65528,
        )
        // These two calls end the nested column and row that were opened above, inner one first.
        i0.K_2.A(composer, false, true, false, false)
        i0.K_2.A(composer, false, true, false, false)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = E1_2(merchantName, isChecked, isEnabled, contentAlpha, onToggle, changed)
    }
}

fun signUpFields(
    isExpanded: Boolean,
    isEnabled: Boolean,
    signUpState: V8.a_2,
    requiresNameCollection: Boolean,
    errorMessage: R8.e_2?,
    sectionController: j9.d_2,
    emailController: S0,
    phoneNumberController: sa.c0_2,
    nameController: S0,
    emailFocusRequester: g0.m,
    composer: S.w_2,
    changed: Int,
) {
    composer.a0(1587095792)
    // focusState is kept through d_2.H with no keys and handed to the content lambda, so it
    // persists across expansion changes.
    val focusState = com.bumptech.glide.d_2.H(arrayOfNulls<Any>(0), null, T8.d_2.w, composer, 6) as S.b0_2<Any?>
    val sectionError = Fb.a_2.v(sectionController.u as Ba.d_2<*>, composer)
    // c0_2.e is driven by isExpanded, and the lambda T8.v_2 receives every controller, the state,
    // focusState, emailFocusRequester and the section error collected from sectionController.u.
    // (changed and 0xe) forwards the isExpanded slot, and 0x30000 puts 3 in the slot at bits
    // 16-18.
    com.google.crypto.tink.shaded.protobuf.c0_2.e(
        isExpanded, null, null, null, null,
        k4.g_2.J(
            composer, -195510504,
            T8.v_2(
                emailController, phoneNumberController, nameController, signUpState, isEnabled,
                requiresNameCollection, errorMessage, focusState, emailFocusRequester, sectionError,
            ),
        ),
        composer, (changed and 0xe) or 0x30000, 30,
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = G9.r_2(
            isExpanded, isEnabled, signUpState, requiresNameCollection, errorMessage, sectionController,
            emailController, phoneNumberController, nameController, emailFocusRequester, changed,
        )
    }
}

fun signUpSection(
    viewModel: T8.n,
    isEnabled: Boolean,
    onStateChanged: (Any?) -> Unit,
    modifier: d0.l_2?,
    composer: S.w_2,
    changed: Int,
) {
    composer.a0(762633745)
    // viewModel.j and viewModel.u are collected into states through Fb.a_2.v. Later reads all go
    // through state.value, so each one sees the latest emitted T8.p_2.
    val state = Fb.a_2.v(viewModel.j, composer)
    val error: R0_2<*> = Fb.a_2.v(viewModel.u, composer)
    val currentState = state.value as T8.p_2
    composer.Z(-98379888)
    // For the onStateChanged slot v (bits 7-9), the first test, (v xor 3) > 2, is true only for v
    // = 0 or v >= 4, and only then is composer.f called. The second test is true when v is 2 or 6.
    // For v = 1 both are false, so only composer.f(state), which always runs because or does not
    // short-circuit, can trigger a rebuild.
    val callbackChanged = (
        ((changed and 0x380) xor 0x180) > 256 && composer.f(onStateChanged) ||
            (changed and 0x180) == 256
        ) or composer.f(state)
    var remembered = composer.D()
    if (callbackChanged || remembered == S.k_2.a) {
        remembered = T8.w_2(onStateChanged, state, null)
        composer.l0(remembered)
    }
    val stateEffect = remembered as (Any?, Any?) -> Any?
    composer.t(false)
    // The state effect restarts whenever currentState changes. A second effect, keyed on the h
    // field, restarts with the focus manager and the text input service whenever that field
    // changes.
    S.x_2.e(stateEffect, composer, currentState)
    val focusManager = composer.l(app.compose.ui2.U_2.f) as g0.e_2
    val textInputService = composer.l(app.compose.ui2.U_2.l) as L0.z_2
    val effectKey = (state.value as T8.p_2).h
    S.x_2.e(T8.x_2(focusManager, textInputService, state, null), composer, effectKey)
    val merchantName = (state.value as T8.p_2).b
    val signUpState = (state.value as T8.p_2).h
    val isExpanded = (state.value as T8.p_2).f
    // Name collection is required only when viewModel.h.d contains T8.G_2.Name.
    val requiresName = viewModel.h.d.contains(T8.G_2.Name)
    val errorMessage = error.value as R8.e_2?
    val toggleExpanded = C8.c_2(0, viewModel, T8.n::class.java, "toggleExpanded", "toggleExpanded()V", 0, 15)
    val phoneNumberController = viewModel.n_2
    val nameController = viewModel.o
    // 0x9240 sets bit value 4 in the four controller slots (bits 6, 9, 12 and 15). The shift by 15
    // moves this function's isEnabled slot from 0x70 to signUpForm's 0x380000. The changed1 mask
    // moves the modifier slot from 0x1c00 to 0x70, where it follows onToggle.
    signUpForm(
        merchantName, viewModel.p, viewModel.m_2, phoneNumberController, nameController, signUpState, isEnabled,
        isExpanded, requiresName, errorMessage, toggleExpanded, modifier, composer,
        0x9240 or ((changed shl 15) and 0x380000), (changed shr 6) and 0x70, 0,
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = T8.y_2(viewModel, isEnabled, onStateChanged, modifier, changed, 0)
    }
}

fun signUpForm(
    merchantName: String,
    sectionController: j9.d_2,
    emailController: S0,
    phoneNumberController: sa.c0_2,
    nameController: S0,
    signUpState: V8.a_2,
    isEnabled: Boolean,
    isExpanded: Boolean,
    requiresNameCollection: Boolean,
    errorMessage: R8.e_2?,
    onToggle: () -> Any?,
    modifier: d0.l_2?,
    composer: S.w_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.a0(27226494)
    val base = d0.i_2.b
    // Bit 11 of defaults marks modifier, the twelfth parameter, as defaulted, and d0.i_2.b is then
    // used instead.
    val resolvedModifier: d0.l_2? = if ((defaults and 0x800) != 0) base else modifier
    var rememberedScope = Y1.a_2.l(composer, 773894976, -492369756)
    val empty = S.k_2.a
    // Three objects are built only when the stored value is S.k_2.a and are then kept in the
    // composer: a coroutine scope wrapped in S.F_2, the g0.m handed on as emailFocusRequester, and
    // the H.f_2 relocation requester.
    if (rememberedScope == empty) {
        val coroutineScope = S.x_2.z(composer)
        val scopeHolder = S.F_2(coroutineScope)
        composer.l0(scopeHolder)
        rememberedScope = scopeHolder
    }
    composer.t(false)
    val coroutineScope = (rememberedScope as S.F_2).t
    var rememberedFocusRequester = Y1.a_2.k(-98328252, composer, false)
    if (rememberedFocusRequester == empty) {
        rememberedFocusRequester = g0.m()
        composer.l0(rememberedFocusRequester)
    }
    val emailFocusRequester = rememberedFocusRequester as g0.m
    var rememberedRelocation = Y1.a_2.k(-98325908, composer, false)
    if (rememberedRelocation == empty) {
        rememberedRelocation = H.f_2()
        composer.l0(rememberedRelocation)
    }
    val relocationRequester = rememberedRelocation as H.f_2
    composer.t(false)
    composer.Z(-98323681)
    // Same slot test as in signUpSection, applied to isExpanded at bits 22-24. T8.z_2 is rebuilt
    // when the slot is 2 or 6, or when it is 0 or at least 4 and composer.g(isExpanded) returns
    // true.
    val expandedChanged = ((changed and 0x1c00000) xor 0xc00000) > 8388608 && composer.g(isExpanded) ||
        (changed and 0xc00000) == 8388608
    var rememberedEffect = composer.D()
    if (expandedChanged || rememberedEffect == empty) {
        rememberedEffect = T8.z_2(isExpanded, emailFocusRequester, null)
        composer.l0(rememberedEffect)
    }
    val focusEffect = rememberedEffect as (Any?, Any?) -> Any?
    composer.t(false)
    val expandedBits = (changed shr 21) and 0xe
    // The focus effect is keyed on isExpanded, so it restarts each time expansion flips.
    S.x_2.e(focusEffect, composer, isExpanded)
    val contentAlpha: Float
    // contentAlpha comes from Y3.f_2.c0 when enabled and from Y3.f_2.a0 otherwise. It is applied
    // to the column modifier and passed to signUpHeader for the title.
    if (isEnabled) {
        composer.Z(-98319317)
        contentAlpha = Y3.f_2.c0(0, composer)
    } else {
        composer.Z(-98318577)
        contentAlpha = Y3.f_2.a0(0, composer)
    }
    composer.t(false)
    // The box modifier wraps resolvedModifier with q0.c_2.z, using pa.j_2.d(48, ...) and the theme
    // shape. It then adds a_2.b with the pa.j_2.i color and the same shape, a focus modifier
    // driven by Aa.h_2(isExpanded, coroutineScope, relocationRequester), and finally the
    // relocation requester itself.
    val boxModifier = androidx.compose.foundation.relocation.a_2.a(
        androidx.compose.ui.focus.a_2.d(
            androidx.compose.foundation.a_2.b(
                q0.c_2.z(resolvedModifier, pa.j_2.d(48, composer, false), K.f_2.a(pa.j_2.j(composer).a)),
                pa.j_2.i(composer).a,
                K.f_2.a(pa.j_2.j(composer).a),
            ),
            Aa.h_2(isExpanded, coroutineScope, relocationRequester),
        ),
        relocationRequester,
    )
    composer.Z(733328855)
    val boxPolicy = E.q_2.c(d0.a_2.t, false, composer)
    composer.Z(-1323940314)
    val boxHash = composer.N
    val boxLocals = composer.o()
    val createNode = x0.j_2.b
    val boxContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(boxModifier)
    composer.c0()
    if (composer.M) {
        composer.n(createNode)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = x0.j_2.e
    S.x_2.Q(setMeasurePolicy, composer, boxPolicy)
    val setLocals = x0.j_2.d
    S.x_2.Q(setLocals, composer, boxLocals)
    val setHash = x0.j_2.f
    if (composer.M || composer.D() != boxHash) {
        i0.K_2.x(boxHash, composer, boxHash, setHash)
    }
    i0.K_2.y(0, boxContent, S.z0(composer), composer, 2058660585)
    val columnModifier = c7.g_2.k(
        c8.b_2.v(androidx.compose.foundation.layout.d_2.e(base, 1.0f), K.f_2.a(pa.j_2.j(composer).a)),
        contentAlpha,
    )
    composer.Z(-483455358)
    val columnPolicy = E.v_2.a(E.i_2.c, d0.a_2.D, composer)
    composer.Z(-1323940314)
    val columnHash = composer.N
    val columnLocals = composer.o()
    val columnContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(columnModifier)
    composer.c0()
    if (composer.M) {
        composer.n(createNode)
    } else {
        composer.n0()
    }
    S.x_2.Q(setMeasurePolicy, composer, columnPolicy)
    S.x_2.Q(setLocals, composer, columnLocals)
    if (composer.M || composer.D() != columnHash) {
        i0.K_2.x(columnHash, composer, columnHash, setHash)
    }
    i0.K_2.y(0, columnContent, S.z0(composer), composer, 2058660585)
    // The header's isChecked is isExpanded. Flags: merchantName stays at 0xe, isExpanded moves
    // from bits 22-24 to 0x70, isEnabled moves from bits 19-21 to 0x380, and onToggle moves from
    // changed1's 0xe to 0xe000. The contentAlpha slot is left at 0.
    signUpHeader(
        merchantName, isExpanded, isEnabled, contentAlpha, onToggle, composer,
        (changed and 0xe) or ((changed shr 18) and 0x70) or ((changed shr 12) and 0x380) or
            ((changed1 shl 12) and 0xe000),
    )
    val shiftedRight = changed shr 15
    val shiftedLeft = changed shl 12
    // expandedBits brings the isExpanded slot down from bits 22-24 to 0xe. The other shifts move
    // the remaining slots into signUpFields' parameter order, and the fixed values 0x38200000,
    // 0x40000 and 0x1000000 fill the slots not taken from changed.
    signUpFields(
        isExpanded, isEnabled, signUpState, requiresNameCollection, errorMessage, sectionController,
        emailController, phoneNumberController, nameController, emailFocusRequester, composer,
        expandedBits or 0x38200000 or (shiftedRight and 0x70) or ((changed shr 9) and 0x380) or
            (shiftedRight and 0x1c00) or (shiftedRight and 0xe000) or 0x40000 or (0x70000 and shiftedLeft) or
            0x1000000 or (shiftedLeft and 0x1c00000),
    )
    // Y1.a_2.j takes the same arguments as the i0.K_2.A call before it and also returns the scope.
    // The stored T8.B_2 receives resolvedModifier rather than the original modifier.
    i0.K_2.A(composer, false, true, false, false)
    val scope = Y1.a_2.j(composer, false, true, false, false)
    if (scope != null) {
        scope.d = T8.B_2(
            merchantName, sectionController, emailController, phoneNumberController, nameController, signUpState,
            isEnabled, isExpanded, requiresNameCollection, errorMessage, onToggle, resolvedModifier, changed,
            changed1, defaults,
        )
    }
}

fun bulletItem(bullet: E8.a_2, onClick: (Any?) -> Unit, composer: S.w_2, changed: Int) {
    composer.a0(-635115962)
    // Unlike the other composables here, both slots are always computed through the composer and
    // ORed with changed, so a caller-supplied slot cannot replace the check.
    val dirty = (if (composer.f(bullet)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
    if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.T()
    } else {
        val title = bullet.a
        val content = bullet.b
        // The primary text is the title, else the content, else an empty C8.z_2. The secondary
        // line is the content only when both exist. For example, title null and content X shows X
        // once in style f with no second line. With both present, the title uses style e and the
        // content follows in style g.
        val primaryText: C8.z_2 = if (title == null) {
            if (content == null) C8.z_2("") else content
        } else {
            title
        }
        composer.Z(978391193)
        val textChanged = composer.f(primaryText)
        var remembered = composer.D()
        // The secondary value is remembered keyed only on primaryText.
        if (textChanged || remembered == S.k_2.a) {
            remembered = if (content != null && title != null) content else null
            composer.l0(remembered)
        }
        val secondaryText = remembered as C8.A_2?
        composer.t(false)
        val primaryBaseStyle: F0.C_2
        if (secondaryText != null) {
            composer.Z(978395238)
            composer.Z(1649734758)
            val typography = composer.l(F8.o_2.d) as F8.d_2
            composer.t(false)
            primaryBaseStyle = typography.e
        } else {
            composer.Z(978396412)
            composer.Z(1649734758)
            val typography = composer.l(F8.o_2.d) as F8.d_2
            composer.t(false)
            primaryBaseStyle = typography.f
        }
        composer.t(false)
        composer.Z(693286680)
        val base = d0.i_2.b
        val rowPolicy = E.W_2.a(E.i_2.a, d0.a_2.A, composer)
        composer.Z(-1323940314)
        val rowHash = composer.N
        val rowLocals = composer.o()
        val createNode = x0.j_2.b
        val rowContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(base)
        composer.c0()
        if (composer.M) {
            composer.n(createNode)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x0.j_2.e
        S.x_2.Q(setMeasurePolicy, composer, rowPolicy)
        val setLocals = x0.j_2.d
        S.x_2.Q(setLocals, composer, rowLocals)
        val setHash = x0.j_2.f
        if (composer.M || composer.D() != rowHash) {
            i0.K_2.x(rowHash, composer, rowHash, setHash)
        }
        i0.K_2.y(0, rowContent, S.z0(composer), composer, 2058660585)
        bulletIcon(bullet.c, composer, 0)
        android.support.v4.media.session.a_2.V(composer, androidx.compose.foundation.layout.d_2.l(base, 16f))
        composer.Z(-483455358)
        val columnPolicy = E.v_2.a(E.i_2.c, d0.a_2.D, composer)
        composer.Z(-1323940314)
        val columnHash = composer.N
        val columnLocals = composer.o()
        val columnContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(base)
        composer.c0()
        if (composer.M) {
            composer.n(createNode)
        } else {
            composer.n0()
        }
        S.x_2.Q(setMeasurePolicy, composer, columnPolicy)
        S.x_2.Q(setLocals, composer, columnLocals)
        if (composer.M || composer.D() != columnHash) {
            i0.K_2.x(columnHash, composer, columnHash, setHash)
        }
        i0.K_2.y(0, columnContent, S.z0(composer), composer, 2058660585)
        composer.Z(-2124194779)
        val colorsLocal = F8.o_2.e
        val colors = composer.l(colorsLocal) as F8.b_2
        composer.t(false)
        val primaryStyle = F0.C_2.a(primaryBaseStyle, colors.a, 0L, null, null, 0L, null, 0L, null, null, 16777214)
        // Keeps only the onClick slot (0x70), which is passed unchanged to both
        // com.bumptech.glide.d_2.a calls.
        val onClickBits = dirty and 0x70
        com.bumptech.glide.d_2.a(primaryText, onClick, primaryStyle, null, null, 0, 0, composer, onClickBits, 120)
        composer.Z(1797799747)
        if (secondaryText != null) {
            // Requires content to be non-null whenever a secondary line is present.
            requireNotNull(content)
            composer.Z(1649734758)
            val typography = composer.l(F8.o_2.d) as F8.d_2
            composer.t(false)
            val detailStyle = typography.g
            composer.Z(-2124194779)
            val detailColors = composer.l(colorsLocal) as F8.b_2
            composer.t(false)
            com.bumptech.glide.d_2.a(
                content, onClick,
                F0.C_2.a(detailStyle, detailColors.b, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                null, null, 0, 0, composer, onClickBits, 120,
            )
        }
        i0.K_2.A(composer, false, false, true, false)
        i0.K_2.A(composer, false, false, true, false)
        composer.t(false)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = O9.G0_2(bullet, onClick, changed, 12)
    }
}

fun bulletIcon(icon: C8.w_2?, composer: S.w_2, changed: Int) {
    composer.a0(-57878957)
    // 0xb tests bit 0 and the icon slot: the body is skipped only when the slot holds 1 or 3, bit
    // 0 is clear and composer.B() is true.
    if ((((if (composer.f(icon)) 4 else 2) or changed) and 0xb) == 2 && composer.B()) {
        composer.T()
    } else {
        composer.Z(-2124194779)
        val colors = composer.l(F8.o_2.e) as F8.b_2
        composer.t(false)
        val color = colors.g
        val size = 20f
        val iconModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.layout.d_2.l(d0.i_2.b, size), 0f, 1,
        )
        if (icon == null) {
            composer.Z(440122549)
            // Without an icon a dot is drawn instead. A padding of (20 - 8) / 2 = 6 leaves an
            // 8-unit area inside the 20-unit box, filled by the remembered L.c_2(color, 2)
            // callback, which is rebuilt only when color changes.
            val dotModifier = androidx.compose.foundation.layout.a_2.i(iconModifier, (size - 8) / 2)
            composer.Z(440125422)
            val colorChanged = composer.e(color)
            var remembered = composer.D()
            if (colorChanged || remembered == S.k_2.a) {
                remembered = L.c_2(color, 2)
                composer.l0(remembered)
            }
            val onDraw = remembered as (Any?) -> Unit
            composer.t(false)
            drawOverlay(dotModifier, onDraw, composer, 6)
            composer.t(false)
        } else {
            // With an icon, ca.l_2.k loads icon.a through the image loader read from C8.s_2.c. A
            // fixed resource through l4.d_2.m0 serves as placeholder, loading content comes from
            // Z7.m and error content from Z7.l_2, all sharing iconModifier.
            composer.Z(759420506)
            val placeholder = l4.d_2.m0(2131231058, composer)
            val imageLoader = composer.l(C8.s_2.c) as ya.q_2
            val loadingContent = k4.g_2.J(composer, -1932758438, Z7.m(iconModifier, size, color))
            val errorContent = k4.g_2.J(composer, 1243576006, Z7.l_2(iconModifier, 3))
            ca.l_2.k(
                icon.a, imageLoader, null, iconModifier, null, placeholder, null, false, loadingContent,
                errorContent, composer, 807407040, 6, 432,
            )
            composer.t(false)
        }
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = Z7.h_2(changed, 5, icon)
    }
}

fun iconLabel(
    iconRes: Int?,
    text: String,
    color: Long,
    modifier: d0.l_2,
    isEnabled: Boolean,
    composer: S.w_2,
    changed: Int,
    defaults: Int,
) {
    composer.a0(-470687082)
    val iconDefault = defaults and 1
    val dirty: Int
    var icon = iconRes
    // Bit 0 of defaults marks iconRes as defaulted. Its slot is set to 3 (6 is bits 1 and 2), and
    // the icon becomes null before drawing whatever value was passed.
    if (iconDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composer.f(iconRes)) 4 else 2) or changed
    }
    val dirtyWithText = dirty or (if (composer.f(text)) 32 else 16) or (if (composer.e(color)) 256 else 128)
    // Only the modifier slot respects a value already set in changed; text, color and isEnabled
    // are always checked through the composer.
    val dirtyAll = (
        if ((changed and 0x1c00) == 0) dirtyWithText or (if (composer.f(modifier)) 2048 else 1024) else dirtyWithText
        ) or (if (composer.g(isEnabled)) 16384 else 8192)
    if ((0xb6db and dirtyAll) == 9362 && composer.B()) {
        composer.T()
    } else {
        if (iconDefault != 0) {
            icon = null
        }
        val alignment = d0.a_2.B
        composer.Z(693286680)
        val rowPolicy = E.W_2.a(E.i_2.a, alignment, composer)
        composer.Z(-1323940314)
        val rowHash = composer.N
        val rowLocals = composer.o()
        val createNode = x0.j_2.b
        val rowContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(modifier)
        composer.c0()
        if (composer.M) {
            composer.n(createNode)
        } else {
            composer.n0()
        }
        S.x_2.Q(x0.j_2.e, composer, rowPolicy)
        S.x_2.Q(x0.j_2.d, composer, rowLocals)
        val setHash = x0.j_2.f
        if (composer.M || composer.D() != rowHash) {
            i0.K_2.x(rowHash, composer, rowHash, setHash)
        }
        i0.K_2.y(0, rowContent, S.z0(composer), composer, 2058660585)
        composer.Z(-1309082853)
        // When an icon id is present, the icon is drawn before the text with padding 4 and the
        // color from O.M_2.e().
        if (icon != null) {
            val iconId = icon.toInt()
            val iconModifier = androidx.compose.foundation.layout.a_2.k(d0.i_2.b, 4f, 0.0f, 2)
            O.x0_2.a(
                l4.d_2.m0(iconId, composer), null, iconModifier, (composer.l(O.O_2.a) as O.M_2).e(), composer,
                440, 0,
            )
        }
        composer.t(false)
        val style = (composer.l(s2_2.b) as r2_2).l
        // A disabled label keeps its color at 0.6 alpha through i0.o_2.b(0.6f, color). (dirtyAll
        // shr 3) and 0xe moves the text slot into the first slot of q2.b.
        q2.b(
            text, null, if (isEnabled) color else i0.o_2.b(0.6f, color), 0L, null, null, 0L, null, null, 0L, 2,
            false, 1, 0, null, style, composer, (dirtyAll shr 3) and 0xe, 3120, 55290,
        )
        i0.K_2.A(composer, false, true, false, false)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = O9.f0_2(icon, text, color, modifier, isEnabled, changed, defaults)
    }
}

fun googlePayButton(
    onPressed: () -> Unit,
    allowedPaymentMethods: String,
    modifier: d0.l_2?,
    style: I6.a_2?,
    type: I6.b_2?,
    cornerRadius: Float,
    enabled: Boolean,
    composer: S.w_2,
    changed: Int,
) {
    composer.a0(-101155437)
    var dirty = if ((changed and 0xe) == 0) (if (composer.h(onPressed)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(allowedPaymentMethods)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(style)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(type)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.c(cornerRadius)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 1048576 else 524288)
    }
    // There are seven slots, onPressed through enabled, and 0x2db6db with 599186 (0x92492) is the
    // same 1-or-3 test used elsewhere.
    if ((0x2db6db and dirty) == 599186 && composer.B()) {
        composer.T()
    } else {
        val keys = arrayOfNulls<Any>(4)
        keys[0] = style
        keys[1] = type
        // cornerRadius goes through R0.b_2.A and is truncated with toInt, and that whole number is
        // the key. If A multiplied by 2.75, then 8 gives 22.0 and 8.1 gives 22.275, both 22, so
        // the factory would not be rebuilt.
        val radiusPx = (composer.l(app.compose.ui2.U_2.e) as R0.b_2).A(cornerRadius).toInt()
        keys[2] = radiusPx
        keys[3] = allowedPaymentMethods
        composer.Z(-568225417)
        var keysChanged = false
        for (index in 0 until 4) {
            keysChanged = keysChanged or composer.f(keys[index])
        }
        var rememberedFactory = composer.D()
        val empty = S.k_2.a
        // I6.c_2 is rebuilt when any of the four keys reports a change. The loop uses or, so every
        // key is checked.
        if (keysChanged || rememberedFactory == empty) {
            rememberedFactory = I6.c_2(style, type, radiusPx, allowedPaymentMethods)
            composer.l0(rememberedFactory)
        }
        composer.t(false)
        val factory = rememberedFactory as (Any?) -> Any?
        composer.Z(511388516)
        val updateChanged = composer.f(enabled) or composer.f(onPressed)
        var rememberedUpdate = composer.D()
        // The update lambda I6.e_2 carries onPressed and enabled and is keyed only on those two.
        // Changing enabled therefore leaves the factory untouched.
        if (updateChanged || rememberedUpdate == empty) {
            rememberedUpdate = I6.e_2(0, onPressed, enabled)
            composer.l0(rememberedUpdate)
        }
        composer.t(false)
        // (dirty shr 3) and 0x70 moves the modifier slot from 0x380 to 0x70, the modifier's
        // position in T0.m.b.
        T0.m.b(factory, modifier, rememberedUpdate as (Any?) -> Any?, composer, (dirty shr 3) and 0x70)
    }
    val scope = composer.v() ?: return
    scope.d = I6.f_2(onPressed, allowedPaymentMethods, modifier, style, type, cornerRadius, enabled, changed)
}

fun clickableText(
    onClick: () -> Unit,
    modifier: d0.l_2?,
    enabled: Boolean,
    shape: i0.F_2?,
    border: B.s_2?,
    colors: O.X_2?,
    content: Z.a_2,
    composer: S.w_2,
    changed: Int,
    defaults: Int,
) {
    // Opens a plain composer.Z group rather than composer.a0, so no restart scope is taken. The
    // final composer.t(false) closes the group.
    composer.Z(288797557)
    val resolvedModifier = if ((defaults and 2) != 0) d0.i_2.b else modifier
    val isEnabled = if ((defaults and 4) != 0) true else enabled
    // The interaction source is a D.l_2 remembered with no keys, so it persists across passes and
    // callers cannot supply their own.
    composer.Z(-492369756)
    var remembered = composer.D()
    if (remembered == S.k_2.a) {
        remembered = D.l_2()
        composer.l0(remembered)
    }
    composer.t(false)
    // Defaults are resolved here, with bits 2, 4, 0x20, 0x40 and 0x80 standing for modifier,
    // enabled, shape, border and colors. clickableSurface therefore gets defaults 0, a null
    // elevation and padding O.F_2.d. changed and 0x7ffffffe clears bits 0 and 31 before
    // forwarding.
    clickableSurface(
        onClick, resolvedModifier, isEnabled, remembered as D.l_2, null,
        if ((defaults and 0x20) != 0) (composer.l(D1_2.a) as C1_2).a else shape,
        if ((defaults and 0x40) != 0) null else border,
        if ((defaults and 0x80) != 0) O.F_2.c(0L, composer, 7) else colors,
        O.F_2.d, content, composer, changed and 0x7ffffffe, 0,
    )
    composer.t(false)
}

fun actionButton(
    color: Long,
    icon: l0.b_2,
    onClick: () -> Any?,
    contentDescription: String,
    modifier: d0.l_2,
    composer: S.w_2,
    changed: Int,
) {
    composer.a0(-671161571)
    val center = d0.a_2.w
    // The button modifier builds on modifier through c8.b_2.v with K.f_2.a, sets size 24, draws
    // color in shape i0.A_2.a and makes the area clickable with onClick. There is no skip check,
    // so this body runs on every call.
    val buttonModifier = androidx.compose.foundation.a_2.e(
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.l(c8.b_2.v(modifier, K.f_2.a), 24f),
            color,
            i0.A_2.a,
        ),
        false, null, onClick, 7,
    )
    composer.Z(733328855)
    val boxPolicy = E.q_2.c(center, false, composer)
    composer.Z(-1323940314)
    val boxHash = composer.N
    val boxLocals = composer.o()
    val createNode = x0.j_2.b
    val boxContent = com.google.crypto.tink.shaded.protobuf.c0_2.x(buttonModifier)
    composer.c0()
    if (composer.M) {
        composer.n(createNode)
    } else {
        composer.n0()
    }
    S.x_2.Q(x0.j_2.e, composer, boxPolicy)
    S.x_2.Q(x0.j_2.d, composer, boxLocals)
    val setHash = x0.j_2.f
    if (composer.M || composer.D() != boxHash) {
        i0.K_2.x(boxHash, composer, boxHash, setHash)
    }
    i0.K_2.y(0, boxContent, S.z0(composer), composer, 2058660585)
    val tint = i0.o_2.f
    val iconModifier = androidx.compose.foundation.layout.d_2.l(d0.i_2.b, 10f)
    composer.Z(-1665292485)
    val descriptionChanged = composer.f(contentDescription)
    var remembered = composer.D()
    // The icon gets a null content description. The text is attached instead through the
    // remembered semantics block B.Y_2(contentDescription, 8), which is rebuilt when the
    // description changes.
    if (descriptionChanged || remembered == S.k_2.a) {
        remembered = B.Y_2(contentDescription, 8)
        composer.l0(remembered)
    }
    val semantics = remembered as (Any?) -> Unit
    composer.t(false)
    O.x0_2.a(icon, null, D0.k_2.a(iconModifier, false, semantics), tint, composer, 3128, 0)
    val scope = Y1.a_2.j(composer, false, true, false, false)
    if (scope != null) {
        scope.d = Q9.y_2(color, icon, onClick, contentDescription, modifier, changed)
    }
}

/**
 * Shows the fixed text WalletScreen. The body is skipped only when changed is exactly 0 and
 * composer.B() is true.
 */
fun walletPlaceholder(changed: Int, composer: S.w_2) {
    composer.a0(844226518)
    if (changed == 0 && composer.B()) {
        composer.T()
    } else {
        q2.b(
            "WalletScreen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
            0, 131070,
        )
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = S8.a_2(changed, 4)
    }
}

/**
 * With reuse allowed, b9.p_2 gives UNSPECIFIED, b9.n gives its own t or LIMITED when t is null,
 * and b9.o_2 gives ALWAYS on RequestReuse and LIMITED otherwise. Without reuse, b9.p_2 and b9.n
 * give UNSPECIFIED, and b9.o_2 gives ALWAYS on RequestReuse and UNSPECIFIED otherwise. So a reuse
 * request under b9.o_2 yields ALWAYS either way.
 */
fun resolveSetupFutureUsage(behavior: b9.q_2?, isReuseAllowed: Boolean, customerRequestedSave: D9.n): a1_2 {
    if (isReuseAllowed) {
        if (behavior is b9.p_2) {
            return a1_2.UNSPECIFIED
        }
        if (behavior is b9.n) {
            val usage = behavior.t
            return usage ?: a1_2.LIMITED
        }
        // A null behavior or any other subtype fails all three checks and throws B5.n(); the same
        // holds in the branch below.
        if (behavior !is b9.o_2) {
            throw B5.n()
        }
        if (customerRequestedSave == D9.n.RequestReuse) {
            return a1_2.ALWAYS
        }
        return a1_2.LIMITED
    }
    if (behavior is b9.p_2) {
        return a1_2.UNSPECIFIED
    }
    if (behavior is b9.n) {
        return a1_2.UNSPECIFIED
    }
    if (behavior !is b9.o_2) {
        throw B5.n()
    }
    if (customerRequestedSave == D9.n.RequestReuse) {
        return a1_2.ALWAYS
    }
    return a1_2.UNSPECIFIED
}

/**
 * Calls channel.f with false and null; nothing else is done here.
 */
fun cancelChannel(channel: Qb.d_2) {
    channel.f(false, null)
}

/**
 * The flows are combined in the order flow1, flow2, flow3, flow4, although flow3 is the first
 * parameter. The transform is wrapped in Ba.m together with the suspendConversion0 descriptor.
 */
fun combineAsStateFlow(
    flow3: Ba.d_2<*>,
    transform: (Any?, Any?, Any?, Any?) -> Any?,
    flow1: Rb.l0_2<*>,
    flow2: Rb.l0_2<*>,
    flow4: Rb.l0_2<*>,
): Ba.d_2<*> {
    val conversion = Ba.m(
        5, 0, kotlin.jvm.internal.k_2::class.java, transform, "suspendConversion0",
        "combineAsStateFlow\$suspendConversion0\$3(Lkotlin/jvm/functions/Function4;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    )
    val flows = arrayOf<kotlinx.coroutines.flow.Flow<*>>(flow1, flow2, flow3, flow4)
    // Rb.N_2 receives the array, the wrapped transform and 1; the three-flow variant passes 0.
    // Ba.n computes the initial value from the same four flows.
    val combined = Rb.N_2(flows, conversion, 1)
    val initialValue = Ba.n(flow3, transform, flow1, flow2, flow4)
    return Ba.d_2(combined, initialValue)
}

fun combineAsStateFlow(
    transform: (Any?, Any?, Any?) -> Any?,
    flow1: Rb.l0_2<*>,
    flow2: Rb.l0_2<*>,
    flow3: Rb.l0_2<*>,
): Ba.d_2<*> {
    // Three-flow variant: the transform is wrapped in Ba.l_2 and combined with Rb.N_2, and A.M_2
    // computes the initial value from the same three flows.
    val conversion = Ba.l_2(
        4, transform, kotlin.jvm.internal.k_2::class.java, "suspendConversion0",
        "combineAsStateFlow\$suspendConversion0\$2(Lkotlin/jvm/functions/Function3;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0, 0,
    )
    val flows = arrayOf<kotlinx.coroutines.flow.Flow<*>>(flow1, flow2, flow3)
    val combined = Rb.N_2(flows, conversion, 0)
    val initialValue = A.M_2(transform, flow1, flow2, flow3)
    return Ba.d_2(combined, initialValue)
}

fun combineAsStateFlow(
    transform: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    flow1: Rb.l0_2<*>,
    flow2: Rb.l0_2<*>,
    flow4: Rb.l0_2<*>,
    flow5: Rb.l0_2<*>,
    flow3: Rb.n0_2<*>,
): Ba.d_2<*> {
    // The array order is flow1, flow2, flow3, flow4, flow5, where flow3 is the last parameter and
    // an Rb.n0_2. Ba.o_2 receives the flows in parameter order for the initial value. The
    // transform goes to Ba.i_2 with no conversion wrapper.
    val flows = listOfNotNull<kotlinx.coroutines.flow.Flow<*>>(flow1, flow2, flow3, flow4, flow5).toTypedArray()
    val combined = Ba.i_2(flows, transform)
    val initialValue = Ba.o_2(transform, flow1, flow2, flow4, flow5, flow3)
    return Ba.d_2(combined, initialValue)
}

fun combineAsStateFlow(
    flow1: Rb.l0_2<*>,
    flow2: Rb.l0_2<*>,
    transform: (Any?, Any?) -> Any?,
): Ba.d_2<*> {
    // Two-flow variant: Rb.O_2 combines flow1 and flow2 through the Ba.k_2 wrapper, and
    // B.i0_2(transform, flow1, flow2, 1) supplies the initial value.
    val conversion = Ba.k_2(
        3, 0, kotlin.jvm.internal.k_2::class.java, transform, "suspendConversion0",
        "combineAsStateFlow\$suspendConversion0\$1(Lkotlin/jvm/functions/Function2;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    )
    val combined = Rb.O_2(flow1, flow2, conversion, 0)
    val initialValue = B.i0_2(transform, flow1, flow2, 1)
    return Ba.d_2(combined, initialValue)
}

/**
 * Scales the color's alpha by alpha/255 in integer arithmetic, truncating the result. For example,
 * color alpha 200 with 128 gives 200 * 128 / 255 = 100, and 255 keeps the original alpha. With
 * both values in 0..255 the product is at most 65025, so the Int cannot overflow.
 */
fun withAlphaMultiplied(color: Int, alpha: Int): Int {
    return i1.a_2.f(color, Color.alpha(color) * alpha / 255)
}

/**
 * Builds a bit-packed matrix whose columns run over all n = 2^m field elements, where m is
 * field.a. Each polynomial-derived entry is expanded to m rows of bits. The result records n
 * columns, t*m rows and (n + 31) / 32 words per row, where t is the polynomial's degree.
 */
fun createCheckMatrix(field: Vc.b_2, polynomial: Vc.e_2): Vc.a_2 {
    val degree = field.a
    var row = 1
    val length = 1 shl degree
    val coefficients = polynomial.c
    var polynomialDegree = coefficients.size - 1
    // A zero top coefficient sets the degree to -1, and the allocations below then throw
    // NegativeArraySizeException. A degree of 0 allocates zero rows, so powers[0] in the first
    // loop throws ArrayIndexOutOfBoundsException.
    if (coefficients[polynomialDegree] == 0) {
        polynomialDegree = -1
    }
    val matrixDims = IntArray(2)
    matrixDims[1] = length
    matrixDims[0] = polynomialDegree
    val intClass = Int::class.javaPrimitiveType
    val checkMatrix = java.lang.reflect.Array.newInstance(intClass, *matrixDims) as Array<IntArray>
    val powerDims = IntArray(2)
    powerDims[1] = length
    powerDims[0] = polynomialDegree
    val powers = java.lang.reflect.Array.newInstance(intClass, *powerDims) as Array<IntArray>
    var column = 0
    // For each column j, the polynomial is evaluated Horner-style from coefficient index
    // polynomial.b downward. Each step combines the running value with j through Y3.f_2.i0 and
    // adds the next coefficient by XOR. The first powers row stores field.a of the result.
    while (column < length) {
        val firstRow = powers[0]
        val polynomialCoefficients = polynomial.c
        val topIndex = polynomial.b
        var value = polynomialCoefficients[topIndex]
        for (index in topIndex - 1 downTo 0) {
            val product = Y3.f_2.i0(value, column, polynomial.a.b)
            value = polynomial.c[index] xor product
        }
        firstRow[column] = field.a(value)
        column++
        row = 1
    }
    var modulus: Int
    // Each further powers row r combines row r - 1 entrywise with its column element through
    // Y3.f_2.i0 and modulus field.b, so every row builds on the one before it column by column.
    while (true) {
        modulus = field.b
        if (row >= polynomialDegree) {
            break
        }
        for (j in 0 until length) {
            powers[row][j] = Y3.f_2.i0(powers[row - 1][j], j, modulus)
        }
        row++
    }
    // Row i of checkMatrix accumulates by XOR, over k = 0..i, powers row k combined through
    // Y3.f_2.i0 with coefficient polynomial.d(t + k - i). For i = 1 that is powers[0] with
    // coefficient t - 1 plus powers[1] with coefficient t.
    for (i in 0 until polynomialDegree) {
        for (j in 0 until length) {
            for (k in 0..i) {
                val target = checkMatrix[i]
                val previous = target[j]
                target[j] = Y3.f_2.i0(powers[k][j], polynomial.d(polynomialDegree + k - i), modulus) xor previous
            }
        }
    }
    val paddedLength = length + 31
    val binaryDims = IntArray(2)
    binaryDims[1] = paddedLength ushr 5
    binaryDims[0] = polynomialDegree * degree
    val binary = java.lang.reflect.Array.newInstance(intClass, *binaryDims) as Array<IntArray>
    for (j in 0 until length) {
        val wordIndex = j ushr 5
        val bitMask = 1 shl (j and 0x1f)
        for (i in 0 until polynomialDegree) {
            val entry = checkMatrix[i][j]
            for (bit in 0 until degree) {
                if (((entry ushr bit) and 1) != 0) {
                    // Each entry is split into m bits, most significant first: bit b of entry i
                    // goes to row (i + 1) * m - b - 1. For m = 4, entry row 0 puts bit 3 on row 0
                    // and bit 0 on row 3. Column j sets bit (j and 31) of word j ushr 5.
                    val targetRow = (i + 1) * degree - bit - 1
                    binary[targetRow][wordIndex] = binary[targetRow][wordIndex] xor bitMask
                }
            }
        }
    }
    val matrix = Vc.a_2()
    val firstBinaryRow = binary[0]
    // The row width must equal (n + 31) / 32. binaryDims used the same formula, so this throws
    // only if that allocation differs.
    if (firstBinaryRow.size != (paddedLength shr 5)) {
        throw ArithmeticException("Int array does not match given number of columns.")
    }
    matrix.b = length
    matrix.a = binary.size
    matrix.d = firstBinaryRow.size
    // Clears the unused high bits of each row's last word. n = 16 leaves 16 bits and mask 0xFFFF,
    // while an n that is a multiple of 32 keeps every bit with mask -1.
    val remainingBits = length and 0x1f
    val lastWordMask = if (remainingBits == 0) -1 else (1 shl remainingBits) - 1
    for (r in 0 until matrix.a) {
        binary[r][matrix.d - 1] = binary[r][matrix.d - 1] and lastWordMask
    }
    matrix.c = binary
    return matrix
}

/**
 * Wraps one of several key types into a PrivateKeyInfo. Each branch checks a concrete type and returns,
 * and a key matching none of them ends in IOException.
 */
@Throws(IOException::class)
fun createPrivateKeyInfo(key: c7.g_2?, attributes: ASN1Set?): PrivateKeyInfo {
    // The algorithm identifier comes from Lc.c_2.d(key.u), and l4.d_2.G(key.v) is wrapped in an
    // octet string. This branch keeps the caller's attributes.
    if (key is Hc.a_2) {
        val algorithm = Lc.c_2.d(key.u)
        val encoded = l4.d_2.G(key.v)
        val octets = DEROctetString(encoded)
        return PrivateKeyInfo(algorithm, octets, attributes, null)
    }
    // The digest from Lc.c_2.e goes into SPHINCS256KeyParams. Like the NewHope and McEliece
    // branches, this branch passes null attributes whatever the caller supplies.
    if (key is Kc.a_2) {
        val oid = PQCObjectIdentifiers.sphincs256
        val digest = Lc.c_2.e(key.u)
        val parameters = SPHINCS256KeyParams(digest)
        val algorithm = AlgorithmIdentifier(oid, parameters)
        val encoded = l4.d_2.G(key.v)
        val octets = DEROctetString(encoded)
        return PrivateKeyInfo(algorithm, octets, null, null)
    }
    if (key is Gc.a_2) {
        val oid = PQCObjectIdentifiers.newHope
        val algorithm = AlgorithmIdentifier(oid)
        val shorts = l4.d_2.H(key.u)
        // Each short becomes two bytes, low byte first: 0x1234 becomes 0x34 then 0x12. The output
        // is exactly twice as long as the short array.
        val bytes = ByteArray(shorts.size * 2)
        var index = 0
        while (index != shorts.size) {
            val value = shorts[index]
            val offset = index * 2
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value.toInt() ushr 8).toByte()
            index++
        }
        val octets = DEROctetString(bytes)
        return PrivateKeyInfo(algorithm, octets, null, null)
    }
    // The private bytes get the prefix 00 00 00 01, the big-endian count 1, in the position where
    // the Ec.b_2 branch writes key.u. The public key from key.V() gets the same prefix and travels
    // as the public-key field. Any exception from reading encoded is rethrown as RuntimeException
    // with the same message.
    if (key is Ec.i_2) {
        val stream = ByteArrayOutputStream()
        stream.write(0)
        stream.write(0)
        stream.write(0)
        stream.write(1)
        try {
            stream.write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val privateBytes = stream.toByteArray()
        val publicStream = ByteArrayOutputStream()
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(1)
        val publicKey = key.V()
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicBytes = publicStream.toByteArray()
        val oid = PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
        val algorithm = AlgorithmIdentifier(oid)
        val octets = DEROctetString(privateBytes)
        return PrivateKeyInfo(algorithm, octets, attributes, publicBytes)
    }
    // key.u is written big-endian before the encoded key, so 2 becomes 00 00 00 02. The public key
    // is taken from the Ec.i_2 in key.w[0], and that read happens while holding the key's monitor.
    if (key is Ec.b_2) {
        val stream = ByteArrayOutputStream()
        val levels = key.u
        stream.write((levels ushr 24).toByte().toInt())
        stream.write((levels ushr 16).toByte().toInt())
        stream.write((levels ushr 8).toByte().toInt())
        stream.write(levels.toByte().toInt())
        try {
            stream.write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val privateBytes = stream.toByteArray()
        val publicStream = ByteArrayOutputStream()
        val publicLevels = key.u
        publicStream.write((publicLevels ushr 24).toByte().toInt())
        publicStream.write((publicLevels ushr 16).toByte().toInt())
        publicStream.write((publicLevels ushr 8).toByte().toInt())
        publicStream.write(publicLevels.toByte().toInt())
        val publicKey: Ec.j_2
        synchronized(key) {
            publicKey = (key.w[0] as Ec.i_2).V()
        }
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicBytes = publicStream.toByteArray()
        val oid = PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
        val algorithm = AlgorithmIdentifier(oid)
        val octets = DEROctetString(privateBytes)
        return PrivateKeyInfo(algorithm, octets, attributes, publicBytes)
    }
    // encoded is laid out as a 4-byte index, then four digestSize fields (secret key seed, secret
    // key PRF, public seed, root), then the remaining bytes of serialized state. With digestSize
    // 32 the fields start at 4, 36, 68 and 100, and the state begins at 132.
    if (key is Mc.v_2) {
        val oid = PQCObjectIdentifiers.xmss
        val height = key.v.b
        val digest = Lc.c_2.g(key.u)
        val parameters = XMSSKeyParams(height, digest)
        val algorithm = AlgorithmIdentifier(oid, parameters)
        val encoded = key.encoded
        val keyParameters = key.v
        val digestSize = keyParameters.f
        val treeHeight = keyParameters.b
        val index = l4.d_2.F(encoded, 4).toInt()
        // The index must pass l4.d_2.i0 against the tree height; otherwise
        // IllegalArgumentException is thrown before any field is read.
        if (!l4.d_2.i0(treeHeight, index.toLong())) {
            throw IllegalArgumentException("index out of bounds")
        }
        val secretKeySeed = l4.d_2.a0(encoded, 4, digestSize)
        val secretKeyPrfOffset = 4 + digestSize
        val secretKeyPrf = l4.d_2.a0(encoded, secretKeyPrfOffset, digestSize)
        val publicSeedOffset = secretKeyPrfOffset + digestSize
        val publicSeed = l4.d_2.a0(encoded, publicSeedOffset, digestSize)
        val rootOffset = publicSeedOffset + digestSize
        val root = l4.d_2.a0(encoded, rootOffset, digestSize)
        val stateOffset = rootOffset + digestSize
        val stateBytes = l4.d_2.a0(encoded, stateOffset, encoded.size - stateOffset)
        // The state bytes are deserialized as Mc.a_2 through l4.d_2.Y. A ClassNotFoundException
        // becomes an IOException, and other failures propagate unchanged.
        val state = try {
            l4.d_2.Y(stateBytes, Mc.a_2::class.java) as Mc.a_2
        } catch (e: ClassNotFoundException) {
            throw IOException("cannot parse BDS: " + e.message)
        }
        val maxIndex = state.D
        // When the state's D equals 2^height - 1 (1023 for height 10), the shorter XMSSPrivateKey
        // constructor without maxIndex is used.
        val privateKey = if (maxIndex != (1 shl treeHeight) - 1) {
            XMSSPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, stateBytes, maxIndex)
        } else {
            XMSSPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, stateBytes)
        }
        return PrivateKeyInfo(algorithm, privateKey, attributes, null)
    }
    if (key is Mc.q_2) {
        val oid = PQCObjectIdentifiers.xmss_mt
        val parameters = key.v
        val height = parameters.c
        val layers = parameters.d
        val digest = Lc.c_2.g(key.u)
        val keyParameters = XMSSMTKeyParams(height, layers, digest)
        val algorithm = AlgorithmIdentifier(oid, keyParameters)
        val encoded = key.encoded
        val currentParameters = key.v
        val digestSize = currentParameters.b.f
        val totalHeight = currentParameters.c
        // The index width is the total height rounded up to whole bytes: height 20 needs (20 + 7)
        // / 8 = 3 bytes, and every later offset starts there.
        val indexSize = (totalHeight + 7) / 8
        val index = l4.d_2.F(encoded, indexSize)
        if (!l4.d_2.i0(totalHeight, index)) {
            throw IllegalArgumentException("index out of bounds")
        }
        val secretKeySeed = l4.d_2.a0(encoded, indexSize, digestSize)
        val secretKeyPrfOffset = indexSize + digestSize
        val secretKeyPrf = l4.d_2.a0(encoded, secretKeyPrfOffset, digestSize)
        val publicSeedOffset = secretKeyPrfOffset + digestSize
        val publicSeed = l4.d_2.a0(encoded, publicSeedOffset, digestSize)
        val rootOffset = publicSeedOffset + digestSize
        val root = l4.d_2.a0(encoded, rootOffset, digestSize)
        val stateOffset = rootOffset + digestSize
        val stateBytes = l4.d_2.a0(encoded, stateOffset, encoded.size - stateOffset)
        val stateMap = try {
            l4.d_2.Y(stateBytes, Mc.b_2::class.java) as Mc.b_2
        } catch (e: ClassNotFoundException) {
            throw IOException("cannot parse BDSStateMap: " + e.message)
        }
        val maxIndex = stateMap.u
        // The Long shift keeps the comparison exact for total heights up to 62. A maxIndex of
        // 2^height - 1 selects the constructor without it.
        val privateKey = if (maxIndex != (1L shl totalHeight) - 1L) {
            XMSSMTPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, stateBytes, maxIndex)
        } else {
            XMSSMTPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, stateBytes)
        }
        return PrivateKeyInfo(algorithm, privateKey, attributes, null)
    }
    // Anything else, including a null key, ends here. A McEliece key is rebuilt into Dc.a_2 from
    // code length, error count, field, polynomial, permutation and digest, with null attributes.
    if (key !is Fc.b_2) {
        throw IOException("key parameters not recognized")
    }
    val codeLength = key.v
    val errorCount = key.w
    val field = key.x
    val polynomial = key.y
    val permutation = key.z
    val digest = Lc.c_2.a(key.u)
    val privateKey = Dc.a_2(codeLength, errorCount, field, polynomial, permutation, digest)
    val oid = PQCObjectIdentifiers.mcEliece
    val algorithm = AlgorithmIdentifier(oid)
    return PrivateKeyInfo(algorithm, privateKey, null, null)
}

/**
 * Looks up the lifecycle owner and, unless one is passed in, the view-model store owner from the
 * view. If either is missing, block is not called and nothing happens. Otherwise a Da.S0 is
 * obtained through Wa.i_2(owner, factory).Q with a P0_2 factory built on the application context,
 * and block receives the lifecycle owner and that instance.
 */
fun withLifecycleViewModel(
    view: View,
    viewModelStoreOwner: androidx.lifecycle.ViewModelStoreOwner?,
    block: (androidx.lifecycle.F_2, Da.S0) -> Unit,
) {
    val lifecycleOwner = androidx.lifecycle.j0_2.f(view)
    var owner = viewModelStoreOwner
    if (owner == null) {
        owner = androidx.lifecycle.j0_2.g(view)
    }
    if (lifecycleOwner != null && owner != null) {
        val applicationContext = view.context.applicationContext
        val factory = P0_2(0, applicationContext)
        block(lifecycleOwner, Wa.i_2(owner, factory).Q(Da.S0::class.java) as Da.S0)
    }
}
