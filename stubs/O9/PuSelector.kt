// Stand-ins for the payment sheet's saved-method selector state (Stripe) under obfuscated names:
// U0_2 a selection, S0 a card selection (a can edit, b shows edit, c the edit handler), s0_2.x
// the default handler, V0_2 the selector state built from them.
package O9

interface U0_2

data class S0(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Db.a_2?) : U0_2

object s0_2 {
    @JvmField val x: Db.a_2 = object : Db.a_2 {
        override fun invoke(): Any? = Unit
        override fun toString() = "noEdit"
    }
}

data class V0_2(val icon: Int, val resId: Int, val cardAction: Boolean, val showEdit: Boolean, val canEdit: Boolean, val onEdit: Db.a_2)

/** The error text's semantics (w). */
object i_2 {
    @JvmField val w: Any = "liveRegion"
}
