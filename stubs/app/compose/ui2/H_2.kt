// Stand-in for Compose's Android composition locals (ui): f is LocalView, b LocalContext.
package app.compose.ui2

object H_2 {
    @JvmField val f = runtime.LocalValue<Any?> { throw IllegalStateException("CompositionLocal LocalView not present") }
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}
