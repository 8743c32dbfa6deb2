// Stand-in for the merged value-change callbacks of Stripe's forms (obfuscated name). Kind 29: a
// text field's new text goes to the handler and into its state.
package L

class k_2(@JvmField val handler: Any?, @JvmField val kind: Int, @JvmField val state: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        29 -> {
            (state as S.b0_2<Any?>).value = value
            (handler as (Any?) -> Any?)(value)
        }
        else -> throw IllegalArgumentException("no value callback of kind $kind")
    }
}
