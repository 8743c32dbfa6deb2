// Stand-in for Stripe's form composables (obfuscated name): o a text field, a a checkbox with its
// label; each emits its node and its value-change action. g is Compose's Size(width, height), two
// floats' bits in one long.
package com.google.crypto.tink.shaded.protobuf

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
}
