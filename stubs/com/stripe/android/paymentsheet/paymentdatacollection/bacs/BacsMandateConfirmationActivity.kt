// Stand-in for the payment SDK's Bacs mandate activity: U is its lazily made screen model.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import android.app.Activity
import bacs.MandateConfirmationModel

open class BacsMandateConfirmationActivity : Activity() {
    @JvmField val U: Lazy<MandateConfirmationModel> = lazy { MandateConfirmationModel() }
}
