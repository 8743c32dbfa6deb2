// Stand-in for the merged form callbacks of Stripe's screens (obfuscated name). Kind 22: a
// checkbox's change sets its state.
package g0

class f_2(@JvmField val screen: Any?, @JvmField val kind: Int, @JvmField val state: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> (state as S.b0_2<Any?>).value = value
        else -> throw IllegalArgumentException("no form callback of kind $kind")
    }
}
