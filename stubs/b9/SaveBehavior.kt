// Stand-ins for the payment SDK's save consent behaviour under obfuscated names: disabled (n, with
// the usage it overrides, t), enabled (o_2), legacy (p_2).
package b9

sealed class q_2

class n(@JvmField val t: e9.a1_2? = null) : q_2()

object o_2 : q_2()

object p_2 : q_2()
