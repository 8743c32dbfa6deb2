// Stand-in for an option of a bank-connection screen (Stripe): its name; c its label. A_2 a saved
// payment method (u) chosen, D_2 / E_2 the wallet's processing states.
package D9

open class B_2(val name: String) {
    open fun c(merchant: Any?, flag: Boolean): Any? = name
    override fun equals(other: Any?) = other is B_2 && other.javaClass == javaClass && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = "B_2(name=$name)"
}

class SavedMethod(@JvmField val id: String, @JvmField val x: e9.r1_2)

class A_2(@JvmField val u: SavedMethod, mask: Int) : B_2(u.id)

class D_2(@JvmField val a: Any?)
enum class E_2 { b }
