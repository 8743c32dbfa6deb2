// Stand-in for Stripe's polling activity: V is its view model, made on first use.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.app.Activity

open class PollingActivity : Activity() {
    @JvmField val V: Lazy<polling.PollingViewModel> = lazy { polling.PollingViewModel() }
}
