// Stand-in for Compose's lazy layout semantics state (foundation): the state and its keys; also a
// saveable state holder over its parent registry (a registry itself).
package G

class L_2(@JvmField val state: a0.i_2?, @JvmField val keys: List<Any?>) : a0.i_2()
