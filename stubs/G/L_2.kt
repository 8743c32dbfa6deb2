// Stand-in for Compose's lazy layout semantics state (foundation): the state and its keys.
package G

class L_2(@JvmField val state: a0.i_2, @JvmField val keys: List<Any?>)
