// Stand-ins for the bank-account screens' errors (payment SDK, obfuscated names): each carries the
// institution whose icon (x.t, a URL) the error shows.
package U7

class Icon(@JvmField val t: String?)
class Institution(@JvmField val x: Icon?)

class c_2(@JvmField val B: Institution) : Exception()
class f_2(@JvmField val A: Institution) : Exception()
class g_2(@JvmField val A: Institution) : Exception()
class a_2(@JvmField val C: Institution) : Exception()
class b_2(@JvmField val B: Institution) : Exception()
