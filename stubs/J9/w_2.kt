// Stand-in for the merged semantics callbacks of Stripe's screens (obfuscated name). Kind 13: the
// accessibility action runs the captured callback and reports it handled.
package J9

class w_2(@JvmField val callback: qb.c_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> {
            callback()
            true
        }
        else -> throw IllegalArgumentException("no semantics callback of kind $kind")
    }
}
