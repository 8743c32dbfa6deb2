// Stand-in for the payment SDK's form arguments under an invented name: the billing details a form
// starts with, and whether it takes them as defaults.
package arguments

data class FormArguments(val billingConfiguration: BillingConfiguration, val billingDetails: BillingDetails?)

data class BillingConfiguration(val attachDefaults: Boolean)

data class BillingDetails(val name: String? = null, val email: String? = null, val phone: String? = null, val address: Address? = null)

data class Address(
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
)
