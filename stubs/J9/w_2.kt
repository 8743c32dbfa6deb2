// Stand-in for the merged semantics callbacks of Stripe's screens (obfuscated name). Kind 13: the
// accessibility action runs the captured callback and reports it handled; 14: a row's click runs it.
package J9

class w_2(@JvmField val callback: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> {
            callback()
            true
        }
        14 -> {
            callback()
            Unit
        }
        else -> throw IllegalArgumentException("no semantics callback of kind $kind")
    }
}
