// Stand-in for the payment SDK's phone number controller factory under an invented name.
package common

import addressform.PhoneNumberController

object PhoneNumberControllers {
    @JvmStatic fun create(initialValue: String, showOptionalLabel: Boolean) = PhoneNumberController(initialValue, showOptionalLabel)
}
