// Stand-in for Compose's platform composition locals (ui) under an obfuscated name: f the focus
// manager, l the text input service, e the density.
package app.compose.ui2

object U_2 {
    @JvmField val f = runtime.LocalValue<Any?> { g0.e_2() }
    @JvmField val l = runtime.LocalValue<Any?> { L0.z_2 {} }
    @JvmField val e = runtime.LocalValue<Any?> { object : R0.b_2 { override val density = 1f; override val fontScale = 1f } }
}
