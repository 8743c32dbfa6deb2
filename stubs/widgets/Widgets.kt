// Stand-in for the payment SDK's BECS debit and address widgets and their input state under
// invented names; Android views stand in for the text input layouts.
package widgets

import android.content.Context
import android.widget.EditText
import android.widget.TextView

data class Bank(@JvmField val prefix: String?, @JvmField val name: String)

/** A text input layout's helper text. */
class InputLayout(context: Context) : TextView(context) {
    var helperShown = false
    /**
     * Only sets the text, while Material's TextInputLayout also turns helper text on for non-empty
     * text and off for empty text.
     */
    fun setHelperText(text: CharSequence?) {
        this.text = text
    }

    fun setHelperTextEnabled(enabled: Boolean) {
        helperShown = enabled
    }
}

class AccountNumberEditText(context: Context) : EditText(context) {
    var shortest = 0
    fun setMinLength(length: Int) {
        shortest = length
    }
}

class PostalCodeEditText(context: Context) : EditText(context) {
    var showsError = true
    fun setShouldShowError(show: Boolean) {
        showsError = show
    }
}

class BecsBinding(context: Context) {
    @JvmField val bsbTextInputLayout = InputLayout(context)
    @JvmField val accountNumberEditText = AccountNumberEditText(context)
}

class BecsDebitWidget(context: Context) {
    @JvmField val viewBinding = BecsBinding(context)
}

class AddressWidget(context: Context) {
    @JvmField val postalCodeLayout = InputLayout(context)
    @JvmField val postalCodeEditText = PostalCodeEditText(context)
    var country: address.CountryCode? = null
    fun updateCountry(country: address.CountryCode) {
        this.country = country
    }
}

class InputState {
    @JvmField var storedValue = 0
}

class FieldState(@JvmField var value: Int)

class InputWidget {
    val state = FieldState(0)

    companion object {
        @JvmStatic fun fieldStateOf(widget: InputWidget) = widget.state
    }
}
