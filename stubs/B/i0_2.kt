// Stand-in for the merged click lambdas of the payment sheet's top bar (Stripe), under the name the
// code uses: both hide the keyboard; kind 2 then goes back through the back-press dispatcher, kind
// 3 calls the close handler.
package B

import com.google.android.gms.internal.measurement.Q1_2

class i0_2(@JvmField val scope: Any?, @JvmField val keyboard: Q1_2?, @JvmField val handler: Any?, @JvmField val kind: Int) : () -> Any? {
    /** Kind 1: the combined initial value of two state flows through the transform. */
    constructor(transform: (Any?, Any?) -> Any?, first: kotlinx.coroutines.flow.StateFlow<*>, second: kotlinx.coroutines.flow.StateFlow<*>, kind: Int) :
        this(transform, null, first to second, kind)

    /** Kind 20: the remove dialog's confirm: hides it, then removes the payment method. */
    constructor(dialog: S.b0_2<Any?>, onRemove: (Any?) -> Unit, method: u9.p_2) : this(dialog, null, onRemove to method, 20)

    override fun invoke(): Any? {
        if (kind == 1) {
            val (first, second) = handler as Pair<kotlinx.coroutines.flow.StateFlow<*>, kotlinx.coroutines.flow.StateFlow<*>>
            return (scope as (Any?, Any?) -> Any?)(first.value, second.value)
        }
        if (kind == 20) {
            (scope as S.b0_2<Any?>).value = false
            val (onRemove, method) = handler as Pair<(Any?) -> Unit, Any?>
            onRemove(method)
            return Unit
        }
        keyboard?.hide()
        when (kind) {
            2 -> (handler as f.v_2?)?.onBackPressed()
            else -> (handler as () -> Any?)()
        }
        return Unit
    }
}
