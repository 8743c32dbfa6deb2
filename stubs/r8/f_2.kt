// Stand-in for the payment form's bottom sheet composable (payment SDK, obfuscated name).
package r8

object f_2 {
    @JvmStatic fun d(visible: Boolean, onDismiss: Any?, a: Any?, composer: S.w_2, changed: Int) = composer.emit("BottomSheet", if (visible) "shown" else "hidden")
}
