// Stand-in for the buy button's view binding (Stripe): the root and the button.
package M7

data class j_2(@JvmField val a: android.widget.FrameLayout, @JvmField val b: com.stripe.android.paymentsheet.ui.PrimaryButton)
