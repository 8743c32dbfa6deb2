// Stand-in for the merged click callbacks of Stripe's screens (obfuscated name). Kind 15: the item
// handler gets the clicked item's arguments.
package Q9

class S_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Db.a_2 {
    override fun invoke(): Any? = when (kind) {
        15 -> (second as (Any?) -> Any?)(first)
        6 -> (first as (Any?) -> Any?)(second)
        else -> throw IllegalArgumentException("no click callback of kind $kind")
    }
}
