/*
 * No-argument action whose kind selects one of three bodies over flag, first and second, always
 * returning Unit. ThrottledClickAction wraps kind 0. Kind 1 runs callbacks from a G9.l_2, and any
 * other kind passes a String key to the registry's d field when flag is set.
 */
package app.compose.ui

import O9.Y0_2
import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.jvm.internal.Lambda

class HapticClickAction(
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 acts only when flag is false: CONFIRM haptic feedback on the view, then
                // the callback.
                if (!flag) {
                    (first as View).performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    (second as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                val callbacks = first as G9.l_2
                if (flag) {
                    (callbacks.p as (Any?) -> Any?).invoke(Y0_2.a)
                }
                (second as A.e_2).invoke()
                (callbacks.o as (Any?) -> Any?).invoke(G9.j_2.E)
                return Unit
            }
            else -> {
                if (flag) {
                    val registry = first as Va.h_2
                    val key = second as String
                    (registry.d as t.f_2).d(key)
                }
                return Unit
            }
        }
    }
}
