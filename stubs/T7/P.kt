// Stand-ins for the bank-connection sheet's events (payment SDK, R8 names): K_2 close, N_2 / L_2
// the first / second argument of an update, O_2 a pane update (a pane, b-e its values).
package T7

sealed interface P
enum class K_2 : P { a }
class N_2(@JvmField val a: Any?) : P
class L_2(@JvmField val a: Any?) : P
class O_2(@JvmField val a: Update) : P

class Update(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: Boolean?, @JvmField val e: Boolean)
