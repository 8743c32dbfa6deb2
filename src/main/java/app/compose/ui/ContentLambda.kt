/*
 * Three-argument lambda whose kind selects one of six unrelated bodies, casting first, second and
 * third to what that body needs. Kinds 0, 3, 4 and the default treat the invoke arguments as
 * scope, composer and flags. Each of them returns early when flags masked with 0x51 equals 16 and
 * the composer's B() is true; otherwise it builds callbacks and calls a composable. Kind 1 instead
 * reads them as inflater, parent and attach flag, then inflates and styles a PrimaryButton and
 * returns its binding. Kind 2 applies recorded changes to a slot table.
 */
package app.compose.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.internal.measurement.Q1_2
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.l0_2
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val w = composer as S.w_2
                val changed = (flags as Number).toInt()
                // Flags of 16 give 16 and may skip; 17 or 80 (bit 0 or bit 6 set) never skip.
                if ((changed and 0x51) == 16 && w.B()) {
                    w.T()
                } else {
                    // This is the actions content that AppBarActions builds from its coroutine
                    // scope, keyboard controller and onBack, with changed fixed at 8.
                    ComposeScreens.CloseIconButton(first as Tb.e_2, second as Q1_2, third as () -> Any?, w, 8)
                }
            }
            1 -> {
                val inflater = scope as LayoutInflater
                val parent = composer as ViewGroup
                val attachToParent = flags as Boolean
                // Inflating without attaching lets the root be added only when attachToParent is
                // true; in both cases the same root ends up in the binding.
                val root = inflater.inflate(R.layout.primary_button, parent, false)
                if (attachToParent) {
                    parent.addView(root)
                }
                val buyButton = c0_2.r(root, R.id.buy_button) as PrimaryButton?
                if (buyButton == null) {
                    val resourceName = root.resources.getResourceName(R.id.buy_button)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The layout root must be a FrameLayout or this cast throws.
                val binding = M7.j_2(root as FrameLayout, buyButton)
                (third as S.b0_2<Any?>).value = buyButton
                val style = pa.g_2.e
                var backgroundColor = (first as R9.f_2).d.w
                // When first.d.w is null, the colour falls back to pa.j_2.c(style, second), with
                // second used as the Context.
                if (backgroundColor == null) {
                    backgroundColor = ColorStateList.valueOf(pa.j_2.c(style, second as Context))
                }
                val colors = style.c
                buyButton.C = pa.j_2.b(buyButton.context, colors.a)
                buyButton.D = pa.j_2.b(buyButton.context, colors.b)
                buyButton.E = pa.j_2.e(style, buyButton.context)
                val lockIcon: ImageView = buyButton.z.e
                lockIcon.imageTintList = ColorStateList.valueOf(pa.j_2.h(style, buyButton.context))
                // The chosen list is both stored in buyButton.t and applied as the background
                // tint.
                buyButton.t = backgroundColor
                buyButton.backgroundTintList = backgroundColor
                val isDark = pa.j_2.l(buyButton.context)
                val lightVariant = style.a
                val darkVariant = style.b
                // F and G take d and e from darkVariant when pa.j_2.l(context) is true and from
                // lightVariant otherwise; pa.j_2.l is evaluated separately for each field.
                buyButton.F = i0.A_2.r((if (isDark) darkVariant else lightVariant).d)
                buyButton.G = i0.A_2.r((if (pa.j_2.l(buyButton.context)) darkVariant else lightVariant).e)
                return binding
            }
            2 -> {
                val applier = scope as S.a_2
                val slots = composer as S.E0_2
                val rememberManager = flags as S.B_2
                val changes = third as ArrayList<*>
                val table = first as S.B0_2
                val writer = table.g()
                // Replays the recorded changes into the table before moving its content to the anchor.
                try {
                    // Changes run in list order, each receiving applier, writer and
                    // rememberManager.
                    val size = changes.size
                    for (index in 0 until size) {
                        (changes[index] as (Any?, Any?, Any?) -> Any?).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    // Because this sits in finally, writer.f() is called even if a change throws.
                    writer.f()
                }
                slots.e()
                val anchor = second as S.d_2
                if (table.y) {
                    S.x_2.x("Use active SlotWriter to determine anchor location instead")
                }
                val location = anchor.a
                if (location == Int.MIN_VALUE) {
                    throw IllegalArgumentException("Anchor refers to a group that was removed")
                }
                slots.s(table, location)
                slots.j()
            }
            3 -> {
                val w = composer as S.w_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && w.B()) {
                    w.T()
                } else {
                    val textState = second as S.b0_2<*>
                    val value = textState.value as String
                    w.Z(598984900)
                    val stateChanged = w.f(textState)
                    val handler = third as Q9.a_2
                    // Kotlin's Boolean or does not short-circuit, so both w.f calls run. The
                    // callback is rebuilt when either returns true or when nothing is stored yet
                    // (S.k_2.a).
                    val invalid = stateChanged or w.f(handler)
                    var onValueChange = w.D()
                    if (invalid || onValueChange == S.k_2.a) {
                        onValueChange = L.k_2(handler, 29, textState)
                        w.l0(onValueChange)
                    }
                    w.t(false)
                    // The String read from textState goes in with the cached onValueChange, first
                    // as g0.m and changed value 48.
                    l0_2.o(null, first as g0.m, value, onValueChange as (Any?) -> Any?, w, 48)
                }
            }
            4 -> {
                val w = composer as S.w_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && w.B()) {
                    w.T()
                } else {
                    val itemState = first as g8.k_2
                    w.Z(605534728)
                    val itemArgs = second as z8.e_2
                    val argsChanged = w.f(itemArgs)
                    val itemHandler = third as G9.u_2
                    // Follows the kind 3 pattern: the onClick from Q9.S_2 over itemArgs and
                    // itemHandler is rebuilt when either check is true or nothing is stored.
                    val invalid = argsChanged or w.f(itemHandler)
                    var onClick = w.D()
                    if (invalid || onClick == S.k_2.a) {
                        onClick = Q9.S_2(itemArgs, 15, itemHandler)
                        w.l0(onClick)
                    }
                    w.t(false)
                    ca.d_2.t(onClick as () -> Any?, itemState.d, w, 0)
                }
            }
            else -> {
                val w = composer as S.w_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x51) == 16 && w.B()) {
                    w.T()
                } else {
                    val screenState = first as v9.L_2
                    val config = screenState.d.u
                    // A null at screenState.d.u, .x or .u yields no label, and then nothing is
                    // emitted.
                    val label: String? = config?.x?.u
                    if (label != null) {
                        val checkedState = second as S.b0_2<*>
                        // Receives checkedState's Boolean, the label, the Boolean held by third,
                        // and a g0.f_2 callback over screenState and checkedState with tag 22.
                        l0_2.a(
                            null,
                            null,
                            checkedState.value as Boolean,
                            label,
                            (third as S.b0_2<*>).value as Boolean,
                            g0.f_2(screenState, 22, checkedState),
                            w,
                            0,
                            3
                        )
                    }
                }
            }
        }
        // Only kind 1 returns early, with the binding; every other kind ends here with Unit.
        return Unit
    }
}
