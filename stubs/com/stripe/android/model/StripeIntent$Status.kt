// Stand-in for the payment SDK's intent status (Stripe), under the name the code uses.
package com.stripe.android.model

enum class `StripeIntent$Status` { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }
