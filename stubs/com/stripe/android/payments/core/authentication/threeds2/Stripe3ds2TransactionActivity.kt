// Stand-in for the payment SDK's com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity (type only).
package com.stripe.android.payments.core.authentication.threeds2

open class Stripe3ds2TransactionActivity : android.app.Activity()
