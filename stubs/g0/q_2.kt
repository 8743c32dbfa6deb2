// Stand-in for Compose's FocusTargetNode (ui): its focus properties (F0().a, can focus) and whether
// it holds focus.
package g0

open class q_2(canFocus: Boolean = true) : d0.k_2() {
    class Properties(@JvmField val a: Boolean)

    private val properties = Properties(canFocus)
    @JvmField var focused = false

    init {
        v = 0x400
        w = 0x400
    }

    fun F0() = properties
}
