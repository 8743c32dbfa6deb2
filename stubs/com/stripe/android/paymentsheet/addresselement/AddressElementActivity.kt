// Stand-in for the payment SDK's address element activity (type only).
package com.stripe.android.paymentsheet.addresselement

open class AddressElementActivity
