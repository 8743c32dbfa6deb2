// Stand-in for Compose's Android composition locals (ui) under an obfuscated name: b LocalContext, f LocalView.
package y0

object H_2 {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmField val f = app.compose.ui2.H_2.f
}
