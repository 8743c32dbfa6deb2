// Stand-ins for the view bindings of Stripe's layouts (invented names): the host layout's, and the
// shipping widget's fields and their layouts.
package databinding

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/**
 * Wraps the given root without looking up any child view by id, as a generated view binding's bind
 * does for its layout's views.
 */
class HostLayoutBinding(@JvmField val root: app.animation.HostLayout) {
    companion object {
        @JvmStatic fun bind(root: app.animation.HostLayout) = HostLayoutBinding(root)
    }
}

class ShippingInfoWidgetBinding(
    @JvmField val root: ShippingInfoWidget, @JvmField val countryLayout: CountryTextInputLayout,
    @JvmField val addressLineOne: StripeEditText, @JvmField val addressLineTwo: StripeEditText, @JvmField val city: StripeEditText,
    @JvmField val name: StripeEditText, @JvmField val phone: StripeEditText, @JvmField val postalCode: StripeEditText,
    @JvmField val state: StripeEditText, @JvmField val addressLineOneLayout: TextInputLayout, @JvmField val addressLineTwoLayout: TextInputLayout,
    @JvmField val cityLayout: TextInputLayout, @JvmField val nameLayout: TextInputLayout, @JvmField val phoneLayout: TextInputLayout,
    @JvmField val postalCodeLayout: TextInputLayout, @JvmField val stateLayout: TextInputLayout,
)
