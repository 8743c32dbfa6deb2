// Stand-in for a Stripe list item's arguments (its id), also the bank screens' analytics tracker
// (b_2 the signed-in one), under an obfuscated name.
package z8

open class e_2(@JvmField val id: String) {
    /** The payload's value; none before it has loaded. */
    open fun a(): Any? = null

    override fun equals(other: Any?) = other is e_2 && other.javaClass == javaClass && other.id == id
    override fun hashCode() = id.hashCode()
    override fun toString() = "e_2(id=$id)"
}
