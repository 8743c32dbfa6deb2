// Stand-in for the payment SDK's analytics events (payments-core), the ones the code fires.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent { CardMetadataPublishableKeyAvailable, CardMetadataPublishableKeyUnavailable }
