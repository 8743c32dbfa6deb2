// Stand-in for Compose's SnapshotMutationPolicy (runtime): when a state's new value is a change.
package S

fun interface Y_2 {
    fun equivalent(a: Any?, b: Any?): Boolean

    companion object {
        /** Structural equality. */
        @JvmField val x: Y_2 = Y_2 { a, b -> a == b }
    }
}
