// Stand-in for the payment SDK's card widget and its brand view (com.stripe.android.view): whether
// the card may pick a co-badged brand.
package com.stripe.android.view

class CardBrandView {
    @JvmField var cbcEligible = false
    fun setCbcEligible(eligible: Boolean) { cbcEligible = eligible }
}

open class CardMultilineWidget(context: android.content.Context) : android.widget.LinearLayout(context) {
    @JvmField val cardBrandView = CardBrandView()
}
