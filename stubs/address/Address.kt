// Stand-ins for the address element's form and state, country code and postal code rules
// (payment SDK, invented names).
package address

class AddressForm(val listener: Any?)

class AddressState(val values: Map<String, String>, val config: Any?, val enabled: Boolean)

data class CountryCode(val value: String)

object CountryRules {
    @JvmField val postalCodeCountries = setOf("US", "GB", "CA")
}
