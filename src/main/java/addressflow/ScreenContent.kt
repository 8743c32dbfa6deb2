/*
 * Pairs an activity with a screen kind; toString names the input screen only for kind 0.
 */
package addressflow

/**
 * The address element's screens; [kind] 0 is the address input, 1 the autocomplete.
 */
class ScreenContent(val activity: Any?, val kind: Int) {
    override fun toString() = if (kind == 0) "InputAddressScreen" else "AutocompleteScreen"
}
