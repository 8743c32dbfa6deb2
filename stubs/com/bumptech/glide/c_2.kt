// Stand-in for a merged class of the payment SDK's composables (obfuscated name): a the
// "save for future use" checkbox, emitting its node.
package com.bumptech.glide

object c_2 {
    @JvmStatic fun a(checked: Boolean, onChange: () -> Unit, composer: S.w_2, changed: Int) = composer.emit("SaveCheckbox", checked)
}
