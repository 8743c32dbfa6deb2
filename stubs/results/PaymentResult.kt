// Stand-in for the result of a bank-account authorisation (payment SDK, invented name).
package results

data class PaymentResult(val value: Any?)
