// Stand-in for Compose's built-in snapshot mutation policies (runtime).
package app.runtime

object MutationPolicies {
    @JvmField val equalPolicy: S.Y_2 = S.Y_2.x
    @JvmField val referencePolicy: S.Y_2 = S.Y_2 { a, b -> a === b }
    @JvmField val neverEqualPolicy: S.Y_2 = S.Y_2 { _, _ -> false }
}
