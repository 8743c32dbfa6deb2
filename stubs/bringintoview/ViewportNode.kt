// Stand-in for Compose's bring-into-view node (foundation): its layout coordinates, when placed.
package bringintoview

class ViewportNode(@JvmField val coordinates: Coordinates?) {
    /** A node's coordinates: attached or not, and its size packed as width and height. */
    class Coordinates(private val attached: Boolean, private val size: Long) {
        fun isAttached() = attached
        fun size() = size
    }
}
