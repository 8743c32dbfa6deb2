// Stand-in for a no-argument callback of the payment sheet (Stripe): a merged class, made by kind.
// -1 and 3: a state flow's value through a transform; 28: the edit handler given a payment method;
// 20: the magnifier's source centre (its state's centre).
package A

interface e_2 : () -> Any? {
    class Merged(val first: Any?, val kind: Int, val second: Any?) : e_2 {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): Any? = when (kind) {
            28 -> (first as Q9.f_2?)?.onEdit(second as u9.p_2)
            20 -> (first as? N.v_2)?.center
            else -> (first as (Any?) -> Any?)((second as kotlinx.coroutines.flow.StateFlow<*>).value)
        }
    }

    companion object {
        operator fun invoke(transform: (Any?) -> Any?, flow: kotlinx.coroutines.flow.StateFlow<*>): e_2 = Merged(transform, -1, flow)
        operator fun invoke(first: Any?, kind: Int, second: Any?): e_2 = Merged(first, kind, second)
    }
}
