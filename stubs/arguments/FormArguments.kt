// The payment SDK's form arguments (formargs) under the names some files use; the billing details a
// form starts with.
package arguments

typealias FormArguments = formargs.FormArguments

typealias BillingConfiguration = formargs.BillingConfiguration

data class BillingDetails(val name: String? = null, val email: String? = null, val phone: String? = null, val address: Address? = null)

data class Address(
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
)
