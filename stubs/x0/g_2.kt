// Stand-in for Compose's node helpers (ui): read a composition local at a node (p), push a node's
// layout children onto a vector (b), pop the next node of a vector (f).
package x0

object g_2 {
    @JvmStatic fun p(node: B.z_2, local: Any?): Any? = node.j(local)

    @JvmStatic fun b(vector: T.h_2<d0.k_2>, node: d0.k_2) {
        node.children.asReversed().forEach { vector.b(it) }
    }

    @JvmStatic fun f(vector: T.h_2<d0.k_2>?): d0.k_2? = if (vector == null || vector.k()) null else vector.n(vector.v - 1)
}
