// Stand-ins for the bank-account collection's events (payment SDK, R8 names): d_2 open the flow
// (a secret, b key, c account, d configuration), c_2 finish with the result a.
package n9

sealed class e_2
class d_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Any?) : e_2()
class c_2(@JvmField val a: Any?) : e_2()
