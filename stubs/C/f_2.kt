// Stand-in for Compose's ContentInViewNode (foundation): the pending bring-into-view requests (f.u),
// the viewport's size (k, packed floats), whether it follows the focused child (j, n() its bounds),
// and the scroll animation (m.d its target offset). q is the offset that brings bounds into view.
package C

class f_2(@JvmField val k: Long, private val focusedChild: h0.d_2?) {
    class Queue {
        @JvmField val u = T.h_2<b_2>().apply { t = arrayOfNulls(16) }
    }

    class Animation {
        @JvmField var d: Any? = null
    }

    @JvmField val f = Queue()
    @JvmField var j = focusedChild != null
    @JvmField val m = Animation()

    fun n(): h0.d_2? = focusedChild

    /** The offset to scroll by so that the bounds lie inside the viewport (zero when they do). */
    fun q(bounds: h0.d_2, size: Long): Long {
        fun delta(start: Float, end: Float, extent: Float) = when {
            start >= 0 && end <= extent -> 0f
            start < 0 -> start
            else -> minOf(end - extent, start)
        }
        return geometry.PackedOffset.pack(
            delta(bounds.left, bounds.right, geometry.PackedOffset.x(size)),
            delta(bounds.top, bounds.bottom, geometry.PackedOffset.y(size)),
        )
    }

    companion object {
        /** The scroll target: the offset for the newest request still pending, else zero. */
        @JvmStatic fun m(node: f_2): Any? {
            val requests = node.f.u
            val bounds = if (requests.l()) (requests.t[requests.v - 1] as b_2).a() as h0.d_2? else null
            return geometry.PackedOffset(if (bounds == null) h0.c_2.b else node.q(bounds, node.k))
        }
    }
}
