// Stand-in for Compose's Modifier.clip (ui, obfuscated name).
package c8

object b_2 {
    /** Checkbox (material): records it. */
    @JvmStatic fun b(changed: Int, defaults: Int, composer: S.w_2, modifier: ui.Modifier, checked: Boolean, enabled: Boolean) =
        composer.emit("Checkbox", "$checked" + if (enabled) "" else " disabled")

    @JvmStatic fun v(modifier: ui.Modifier, shape: Any?) = modifier.then("clip($shape)")

    /** The parent (native sheet) view model, from its composition local. */
    @JvmStatic fun b0(composer: S.w_2): z8.u_2 = composer.l(z8.u_2.local) as z8.u_2
}
