/*
 * Wraps two repository calls, createPaymentMethod and createSetupIntent, so that each returns a
 * Result from runCatching and failures reach the caller as values, not thrown exceptions. Both
 * methods build params from the client secret and pass its a and b fields, the payment method id,
 * a PaymentRequestParams holding the publishable key and the optional account, and the shared type
 * list.
 */
package app.payment

import C7.PaymentRequestParams
import e9.CreatePaymentMethodParams
import e9.CreateSetupIntentParams
import h9.SwitchCameraCallback

class PaymentRequestService(private val repository: SwitchCameraCallback) {
    suspend fun requestPaymentMethod(publishableKey: String,
                                  paymentMethodId: String,
                                  clientSecret: String,
                                  stripeAccount: String?
    ) = runCatching {
        val createParams = CreatePaymentMethodParams(clientSecret)
        repository.createPaymentMethod(createParams.a, createParams
            .b,
            paymentMethodId,
            PaymentRequestParams(4,
                publishableKey,
                stripeAccount
            ),
            paymentMethodTypes
        ).getOrThrow()
    }

    suspend fun requestSetupIntent(publishableKey: String,
                                   paymentMethodId: String,
                                   clientSecret: String,
                                   stripeAccount: String?
    ) = runCatching {
        val createParams = CreateSetupIntentParams(clientSecret)
        repository.createSetupIntent(createParams.a, createParams
            .b, paymentMethodId,
            PaymentRequestParams(4,
                publishableKey,
                stripeAccount
            ),
            paymentMethodTypes
        ).getOrThrow()
    }

    private companion object {
        /**
         * Shared by both requests, so each one sends the same one-element list.
         */
        val paymentMethodTypes = listOf("payment_method")
    }
}
