// Stand-in for Compose's DelegatingModifierNode (ui): H is the first of its delegates; F0 adds one.
package x0

open class n : d0.k_2() {
    @JvmField var H: d0.k_2? = null

    fun F0(delegate: d0.k_2): d0.k_2 {
        var last = H
        if (last == null) H = delegate else {
            while (last!!.y != null) last = last.y
            last.y = delegate
        }
        v = v or delegate.v
        return delegate
    }
}
