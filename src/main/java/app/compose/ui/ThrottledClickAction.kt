/*
 * No-argument action with two forms chosen by constructor. Kind 0 throttles a haptic click. Kind 1
 * reports an outcome, invoking onSuccess when flag is true and otherwise onFailure with the stored
 * error.
 */
package app.compose.ui

import android.view.View
import kotlin.jvm.internal.Lambda

class ThrottledClickAction : Lambda<Any?>, () -> Any? {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(throttle: ClickThrottle, flag: Boolean, view: View, onClick: () -> Any?) : super(0) {
        kind = 0
        first = throttle
        this.flag = flag
        second = view
        third = onClick
    }

    constructor(flag: Boolean, onSuccess: C8.c_2, onFailure: Q9.a_2, error: Throwable) : super(0) {
        kind = 1
        this.flag = flag
        first = onSuccess
        second = onFailure
        third = error
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The wrapped HapticClickAction does nothing when flag is true, yet the throttle
                // time is still updated.
                val action = HapticClickAction(flag, second as View, third as () -> Any?, 0)
                val throttle = first as ClickThrottle
                // Clicks within 500 ms of the previous one are ignored.
                if (System.currentTimeMillis() - throttle.lastClickTime >= 500L)
                    action.invoke()
                // This runs even for ignored clicks: after a click at 1000 ms, taps at 1400 and
                // 1800 are both ignored because each one restarts the window.
                throttle.lastClickTime = System.currentTimeMillis()
                return Unit
            }
            else -> {
                if (flag)
                    (first as C8.c_2).invoke()
                else
                    (second as Q9.a_2).invoke(third as Throwable)
                return Unit
            }
        }
    }
}
