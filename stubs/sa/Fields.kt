// Stand-ins for the payment SDK's form field models (obfuscated names): g_2 a field, q_2 a label
// with its format arguments (a.t), H_2 a string resource (a) with optional arguments (b), c0_2 a
// length rule with its "complete" flag (c).
package sa

data class g_2(val name: String)

class q_2(@JvmField val a: Args) {
    class Args(@JvmField val t: Array<Any?>)
}

class H_2(@JvmField val a: Int, @JvmField val b: Array<Any?>?)

class c0_2(@JvmField val c: Boolean)
