// Stand-in for the payment SDK's analytics events (payments-core), the ones the code fires, with their event codes.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    CardMetadataPublishableKeyAvailable("stripe_android.card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("stripe_android.card_metadata_pk_unavailable"),
    PaymentIntentConfirm("stripe_android.payment_intent_confirmation"),
    SetupIntentConfirm("stripe_android.setup_intent_confirmation"),
    PaymentMethodCreate("stripe_android.payment_method_creation"),
    TokenCreate("stripe_android.token_creation"),
    PaymentMethodUpdate("stripe_android.payment_method_update"),
}
