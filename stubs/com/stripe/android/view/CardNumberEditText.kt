// Stand-in for Stripe's card number field: d0, whether the number entered is complete.
package com.stripe.android.view

import android.content.Context

open class CardNumberEditText(context: Context) : StripeEditText(context, null) {
    @JvmField var d0 = false
}
