package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import switches.SwitchListener

/** Kind 0 passes the negated flag to a callback; any other kind forwards the flag to a listener. */
class BooleanToggleAction(val kind: Int, val target: Any?, val flag: Boolean) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A flag of true delivers false to the callback, and false delivers true.
            0 -> (target as Function1<Boolean, *>).invoke(!flag)
            else -> (target as SwitchListener).onChanged(flag)
        }
    }
}
