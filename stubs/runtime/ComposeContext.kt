// Stand-in for Compose's Composer (runtime) under the names some files use (see Composer).
package runtime

typealias ComposeContext = Composer

/** Composer helpers: the trace marker, and updateChangedFlags. */
object ComposeTools {
    @JvmField val traceMarker: Any? = null

    @JvmStatic fun updateFlags(flags: Int) = S.x_2.T(flags)
}
