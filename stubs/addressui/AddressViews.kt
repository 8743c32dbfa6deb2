// Stand-in for the payment SDK's address form composable (invented name): emits its node with the
// form's raw values.
package addressui

object AddressViews {
    fun addressForm(state: addressform.AddressFormState, enabled: Boolean, composer: runtime.Composer, changed: Int) =
        composer.emit("AddressForm", state.rawValuesMap.values.filterNotNull().toString() + if (enabled) "" else " disabled")
}
