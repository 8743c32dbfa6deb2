// Stand-in for a suspending lookup service (a request by key, answered with a list) and its
// request, under obfuscated names.
package n7

/** Answers a request. */
interface g_2 {
    suspend fun h(request: h_2): Any?
}

/** A request: its key. */
class h_2(@JvmField val g: String?)

/** A lookup table by key. */
class r_2(@JvmField val a: Map<String, List<*>>)

/** A lookup with no table: every key gives an empty list, a null key null. */
class q_2 {
    fun a(request: h_2): Any? = if (request.g == null) null else emptyList<Any?>()
}
