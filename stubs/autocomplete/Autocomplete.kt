// Stand-ins for the address element's autocomplete under invented names.
package autocomplete

interface AutocompleteAddressType {
    fun supportsAutoComplete(country: String?, places: common.PlacesAvailability): Boolean
}

object AutocompleteDefaults {
    @JvmField val shared = "AutocompleteDefaults"
}
