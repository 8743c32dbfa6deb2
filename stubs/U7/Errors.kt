// Stand-ins for the bank-connection errors (payment SDK, Financial Connections) under obfuscated
// names, each with its institution (x its icon, w its name): c_2 generic (A: a secondary action),
// f_2 retry after a time (C the time, B a secondary action), g_2 no accounts available (B a
// secondary action), a_2 accounts failed to load (A manual entry allowed, B reload allowed), b_2
// the accounts limit (A the limit, C the merchant).
package U7

class Icon(@JvmField val t: String?)
class Institution(@JvmField val x: Icon?, @JvmField val w: String? = null)

class c_2(@JvmField val B: Institution, @JvmField val A: Boolean = false) : Exception()
class f_2(@JvmField val A: Institution, @JvmField val C: Long = 0L, @JvmField val B: Boolean = false) : Exception()
class g_2(@JvmField val A: Institution, @JvmField val B: Boolean = false) : Exception()
class a_2(@JvmField val C: Institution, @JvmField val A: Boolean = false, @JvmField val B: Boolean = false) : Exception()
class b_2(@JvmField val B: Institution, @JvmField val A: Int = 0, @JvmField val C: String? = null) : Exception()
