// Stand-in for the merged layer lambdas of the payment sheet (Stripe), under the name the code
// uses. Kind 1: the layer's shadow elevation is the animated elevation's value (a Dp).
package B

class h0_2(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = when (kind) {
        1 -> (layer as MutableMap<String, Any?>).put("shadowElevation", ((state as S.R0_2<*>).value as R0.d_2).t)
        else -> throw IllegalArgumentException("no layer lambda of kind $kind")
    }
}
