// Stand-in for the payment SDK's bank form state under an invented name.
package bankform

data class BankFormState(@JvmField val enabled: Boolean, @JvmField val processing: Boolean)
