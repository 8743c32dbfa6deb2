// Stand-in for a payment-sheet composable (Stripe): a section's text with its two flags; emits a
// Text node.
package O9

object n1_2 {
    @JvmStatic fun d(text: String, enabled: Boolean, third: Boolean, composer: S.w_2, changed: Int) =
        composer.emit("Text", text + (if (enabled) "" else " disabled") + if (third) " selected" else "")
}
