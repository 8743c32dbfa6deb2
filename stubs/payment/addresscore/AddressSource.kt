// Stand-in for the address element's Places source under an invented name.
package payment.addresscore

data class AddressSource(val name: String?, val code: String?)
