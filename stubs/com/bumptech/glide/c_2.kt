// Stand-in for a merged class of the payment SDK's composables (obfuscated name): a the
// "save for future use" checkbox, emitting its node.
package com.bumptech.glide

object c_2 {
    /** A saved method's brand icon. */
    @JvmStatic fun H(method: u9.Method, small: Boolean): Int = if (method.A != null) 1 else 0

    /** The primary button's state for the sheet's configuration. */
    @JvmStatic fun u(attached: Boolean?, clientSecret: String?, linkEnabled: Boolean, action: Any?, processing: Boolean, methods: List<*>,
                     label: Any?, onConfirm: Any?, onCancel: Any?, isSetup: Boolean) =
        "button($action, ${if (isSetup) "setup" else "payment"}, methods=$methods, link=$linkEnabled, attached=$attached, secret=$clientSecret, processing=$processing)"

    @JvmStatic fun a(checked: Boolean, onChange: () -> Unit, composer: S.w_2, changed: Int) = composer.emit("SaveCheckbox", checked)
}
