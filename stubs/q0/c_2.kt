// Stand-in for a merged class of library composables (obfuscated name): v shows its content only
// while enabled; C is a page's content description.
package q0

object c_2 {
    /** border(stroke, shape) */
    @JvmStatic fun z(modifier: ui.Modifier?, border: B.s_2, shape: i0.F_2) = (modifier ?: ui.Modifier()).then("border(${border.width})")

    data class Content(val editing: Boolean, val items: Any?, val arrangement: Any?)

    /** A page's content: whether it is being edited, its items and their arrangement. */
    @JvmStatic fun C(editing: Boolean, items: Any?, arrangement: Any?) = Content(editing, items, arrangement)

    @JvmStatic fun v(enabled: Boolean, content: Db.a_2, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("Visibility", enabled)
        if (enabled) content()
    }
}
