// Stand-in for Compose's snapshot factory (runtime) under an obfuscated name: a.o() the current
// snapshot, h a transparent observer snapshot over its parent.
package b0

object n {
    @JvmField val current = ThreadLocal<g_2?>()

    class Current {
        fun o(): g_2? = current.get()
    }

    @JvmField val a = Current()

    /**
     * Ignores parent and observer, so no reads get reported, unlike in Compose.
     */
    @JvmStatic fun h(parent: g_2?, observer: Any?, merge: Boolean): g_2 = g_2()
}
