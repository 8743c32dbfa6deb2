// Stand-in for the customer sheet's arguments under an invented name.
package payment.customer

data class SelectionArgs(val configuration: Any?, val integration: Any?, val colorOverride: Int?)
