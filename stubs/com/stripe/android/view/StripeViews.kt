// Stand-ins for Stripe's form views: a text field, the country field's layout, the shipping
// information widget (which inflates its fields into itself), the card number field (d0: whether
// its number is complete).
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

open class StripeEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)

open class CountryTextInputLayout(context: Context, attrs: AttributeSet?) :
    com.google.android.material.textfield.TextInputLayout(context, attrs)

open class ShippingInfoWidget(context: Context) : LinearLayout(context) {
    /**
     * No fields are inflated here, while the SDK's widget inflates its address fields into itself.
     */
    init {
        orientation = VERTICAL
    }
}
