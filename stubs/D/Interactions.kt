// Stand-ins for Compose's interactions (foundation) under obfuscated names: press (n), focus
// (h_2) and hover (d_2).
package D

interface k_2

class n : k_2

class h_2 : k_2

class d_2 : k_2

/** The removals: press released (o_2) or cancelled (m), focus lost (i_2), hover ended (e_2); a the interaction ended. */
class o_2(@JvmField val a: n) : k_2
class m(@JvmField val a: n) : k_2
class i_2(@JvmField val a: h_2) : k_2
class e_2(@JvmField val a: d_2) : k_2
