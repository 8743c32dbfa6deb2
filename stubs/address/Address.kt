// Stand-in for the payment SDK's country code and postal code rules under invented names.
package address

data class CountryCode(val value: String)

object CountryRules {
    @JvmField val postalCodeCountries = setOf("US", "GB", "CA")
}
