// Stand-in for the payment SDK's address form composable (invented name): emits its node.
package input

object Inputs {
    fun addressForm(values: Map<String, String>, listener: Any?, config: Any?, enabled: Boolean, composer: runtime.Composer, changed: Int) =
        composer.emit("AddressForm", values.toString() + if (enabled) "" else " disabled")
}
