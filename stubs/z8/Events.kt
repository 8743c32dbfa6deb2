// Stand-ins for the bank-connection sheet's events (payment SDK, R8 names): i_2 open a URL, h_2
// finish with a result; k_2 the view model's actions.
package z8

sealed class j_2
class i_2(@JvmField val a: String) : j_2()
class h_2(@JvmField val a: String) : j_2()

enum class k_2 { z, v }
