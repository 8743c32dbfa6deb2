// Stand-in for Compose's mutation policies (runtime), under the name the code uses.
package runtime

object EqualityPolicy {
    @JvmField val STRUCTURAL: S.Y_2 = S.Y_2.x
}
