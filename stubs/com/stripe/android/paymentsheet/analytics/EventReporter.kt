// Stand-in for the payment SDK's EventReporter: its modes.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    enum class Mode { Complete, Custom, Embedded }
}
