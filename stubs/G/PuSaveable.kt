// Stand-ins for Compose's SaveableStateHolder parts under obfuscated names: its saver's save
// (K_2.t) and restore (J_2).
package G

object K_2 {
    @JvmField val t: (Any?, Any?) -> Any? = { _, _ -> emptyList<Any?>() }
}

class J_2(val registry: a0.i_2?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = L_2(registry, emptyList())
}
