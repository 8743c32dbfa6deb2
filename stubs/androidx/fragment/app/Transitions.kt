// Stand-ins for AndroidX Fragment's special-effects controller (b0_2) and a fragment's state holder (g_2) under
// obfuscated names: the controller keeps the fragments whose transitions ended.
package androidx.fragment.app

class b0_2 {
    val ended = mutableListOf<g_2>()

    /** The fragment's exit transition ended. */
    fun c(fragment: g_2) {
        ended.add(fragment)
    }
}

class g_2(@JvmField val c: Holder) {
    class Holder(@JvmField val u: Any?)
}
