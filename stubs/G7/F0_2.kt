// Stand-ins for the inline Link sign-up's inputs (payment SDK, obfuscated names): F0_2 its plugin
// (d the method it last saw, i the sign-up with merchant name v and config y, n whether live),
// j0_2 the sheet's state (a input, b method, c Link selection, f checkbox, g processing, h
// incentive), k0_2 the selection state (a wallets, b Link selection), M_2 a method whose c gives
// the error to show, L_2 a Link selection (F enabled).
package G7

class M_2(val name: String, private val errorText: String?) {
    fun c(config: Any?, reset: Boolean): Any? = errorText
    override fun toString() = name
}

class L_2(@JvmField val F: Boolean)

class Signup(@JvmField val v: String, @JvmField val y: Any?)

class F0_2(@JvmField val d: Any?, @JvmField val i: Signup, @JvmField val n: () -> Any?)

class j0_2(
    @JvmField val a: Any?, @JvmField val b: M_2?, @JvmField val c: L_2?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Boolean,
)

class k0_2(@JvmField val a: Any?, @JvmField val b: Any?)
