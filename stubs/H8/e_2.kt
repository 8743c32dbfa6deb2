// Stand-in for a Stripe value source (obfuscated name): e maps a, its argument.
package H8

class e_2(@JvmField val e: Mapper, @JvmField val a: Any?) {
    fun interface Mapper {
        fun a(value: Any?): Any?
    }
}
