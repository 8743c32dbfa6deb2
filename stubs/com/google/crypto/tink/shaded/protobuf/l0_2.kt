// Stand-in for the payment SDK's form and list composables (obfuscated name): o a text field, a a
// checkbox with its label, n/m/l lists; each emits its node (and a field its value-change action).
// g is Compose's Size(width, height), two floats' bits in one long.
package com.google.crypto.tink.shaded.protobuf

import runtime.Composer

object l0_2 {
    @JvmStatic fun g(width: Float, height: Float): Long = units.SizePacking.pack(width, height)

    @JvmStatic fun o(modifier: ui.Modifier?, config: g0.m, value: String, onValueChange: (Any?) -> Any?, composer: S.w_2, changed: Int) {
        composer.emit("TextField", "${config.label}=$value")
        composer.inputs.add(onValueChange)
    }

    @JvmStatic fun a(modifier: ui.Modifier?, interaction: Any?, checked: Boolean, label: String, enabled: Boolean, onCheckedChange: (Any?) -> Any?, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("Checkbox", "$label checked=$checked" + if (enabled) "" else " disabled")
        composer.inputs.add(onCheckedChange)
    }

    @JvmStatic fun i(onClick: Db.c_2, density: Any?, composer: S.w_2, changed: Int) = composer.emit("Clickable", density)
    @JvmStatic fun h(model: ja.Q1_2, composer: S.w_2, changed: Int) = composer.emit("Model", model.name)
    @JvmStatic fun n(modifier: Any?, state: base.ListState, loading: Boolean, composer: Composer, changed: Int) =
        composer.emit("List", if (loading) "loading" else state.items)
    @JvmStatic fun m(modifier: Any?, items: List<*>, callbacks: Any?, composer: Composer, changed: Int) = composer.emit("List", items)
    @JvmStatic fun l(modifier: Any?, loading: Boolean, callbacks: Any?, composer: Composer, changed: Int) =
        composer.emit("List", if (loading) "loading" else "loaded")
}
