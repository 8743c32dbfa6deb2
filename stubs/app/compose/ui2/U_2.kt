// Stand-in for Compose's platform composition locals (ui, obfuscated name): e density, h the font
// family resolver, k the layout direction, f the focus manager, l the text input service.
package app.compose.ui2

/**
 * Left unprovided, e, h, k, f and o give values here, where Compose's matching locals throw.
 */
object U_2 {
    @JvmField val e = runtime.LocalValue<Any?> { R0.c_2(1f, 1f) }
    @JvmField val h = runtime.LocalValue<Any?> { K0.j_2() }
    @JvmField val k = runtime.LocalValue<Any?> { R0.j_2.Ltr }
    @JvmField val f = runtime.LocalValue<Any?> { g0.e_2() }
    @JvmField val l = runtime.LocalValue<Any?> { L0.z_2 {} }
    @JvmField val o = runtime.LocalValue<Any?> { y0.p0_2 { throw IllegalStateException("No URI handler") } }
}
