// Stand-in for the payment SDK's analytics request factory provider under an invented name.
package app.payment

import payment.injection.Wiring

class PaymentRequestServiceKeys(context: Any?, keyProvider: Any?, productUsage: Any?) : Wiring(0, context, keyProvider, productUsage)
