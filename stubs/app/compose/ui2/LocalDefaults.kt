// Stand-in for Compose's composition-local defaults (ui): the default of a local nobody provides.
package app.compose.ui2

object LocalDefaults {
    @JvmField val PROVIDER: () -> Any? = { throw IllegalStateException("CompositionLocal not present") }
}
