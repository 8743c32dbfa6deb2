// Stand-ins for the address element's form and state (payment SDK, invented names).
package address

class AddressForm(val listener: Any?)

class AddressState(val values: Map<String, String>, val config: Any?, val enabled: Boolean)
