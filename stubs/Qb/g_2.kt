// Stand-in for kotlinx-coroutines' Channel factory constants under an obfuscated name: b the default buffer size.
package Qb

object g_2 {
    /**
     * The size is fixed at 64. Kotlin-coroutines also defaults to 64, but it reads the
     * kotlinx.coroutines.channels.defaultBuffer system property first.
     */
    @JvmField val b = 64
}
