// Stand-ins for the sheet's primary-button interactor (payment SDK, obfuscated names): A.t.y its
// configuration (F Link enabled, H() the method types, t the intent), n1_2 its two callbacks
// (0 confirm, 1 cancel), C2_2 the bank-picker dismiss action.
package u9

class Config(@JvmField val F: Boolean, private val types: List<String>, @JvmField val t: Any?) {
    fun H(): List<String> = types
}

class o1_2(config: Config) {
    class Holder(@JvmField val y: Config)
    class Args(@JvmField val t: Holder)

    @JvmField val A = Args(Holder(config))

    /** Its saved state (g) and the calls that r, s and q record. */
    @JvmField val g = SavedValues()
    @JvmField val calls = ArrayList<String>()
    fun r(selection: D9.B_2) { calls.add("r $selection") }
    fun s() { calls.add("s") }
    fun q(event: Any?) { calls.add("q $event") }
}

data class n1_2(val interactor: o1_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = kind
}

class C2_2(val viewModel: Any?, val kind: Int, val state: Any?) : () -> Any? {
    override fun invoke(): Any? = (state as S.b0_2<Any?>).run { value = null }
}
