// Stand-in for Compose's Snapshot (runtime) under an obfuscated name: j makes it current and
// returns the previous one, p restores that, c disposes it.
package b0

open class g_2 {
    @JvmField var disposed = false

    fun j(): g_2? = n.current.get().also { n.current.set(this) }
    fun c() { disposed = true }

    companion object {
        @JvmStatic fun p(previous: g_2?) = n.current.set(previous)
    }
}
