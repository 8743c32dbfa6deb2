// Stand-in for Compose's SemanticsModifierNode (ui) under an obfuscated name: i0 whether it merges
// its descendants (shouldMergeDescendantSemantics).
package x0

open class g0_2(private val merges: Boolean = false) : d0.k_2() {
    init {
        v = 8
        w = 8
    }

    fun i0() = merges
}
