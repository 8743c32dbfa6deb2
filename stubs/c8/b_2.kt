// Stand-in for Compose's Modifier.clip (ui, obfuscated name).
package c8

object b_2 {
    /** Checkbox (material): records it. */
    @JvmStatic fun b(changed: Int, defaults: Int, composer: S.w_2, modifier: ui.Modifier, checked: Boolean, enabled: Boolean) =
        composer.emit("Checkbox", "$checked" + if (enabled) "" else " disabled")

    @JvmStatic fun v(modifier: ui.Modifier, shape: Any?) = modifier.then("clip($shape)")
}
