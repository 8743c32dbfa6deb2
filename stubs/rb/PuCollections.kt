// kotlin-stdlib's collection helpers under obfuscated names: an array as a list (l_2.n0), the
// empty list (u_2.t), a collection's size or a default (o_2.b0).
package rb

object l_2 {
    @JvmStatic fun n0(array: Array<out Any?>): List<Any?> = array.toList()
}

object u_2 {
    @JvmField val t: List<Any?> = emptyList()
}

object o_2 {
    @JvmStatic fun b0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
