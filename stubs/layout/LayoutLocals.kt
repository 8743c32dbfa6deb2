// Stand-in for Compose's modifier locals (ui): the container's local.
package layout

object LayoutLocals {
    @JvmField val containerLocal = runtime.LocalValue<Any?> { null }
}
