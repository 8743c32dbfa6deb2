// Stand-in for Compose's SemanticsProperties (ui): the keys the code reads.
package semantics

object SemanticsProperties {
    @JvmField val SortOrder = SemanticsPropertyKey("SortOrder")

    /** The delegated properties (only indexed). */
    val properties = arrayOfNulls<Any?>(32)
}
