// Stand-in for the payment SDK's address element activity: O is its lazily made navigation
// registry (its back stack and the Places search it wires).
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

open class AddressElementActivity : Activity() {
    @JvmField val O: Lazy<v9.j_2> = lazy { v9.j_2() }
}
