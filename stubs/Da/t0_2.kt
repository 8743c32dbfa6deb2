// Stand-in for the payment SDK's card number field (R8 name): its brand view.
package Da

class t0_2 { @JvmField val cardBrandView = com.stripe.android.view.CardBrandView() }
