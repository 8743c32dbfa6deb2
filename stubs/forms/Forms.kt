// Stand-in for the payment SDK's payment-method form state (invented names): the form's payload
// and the callback that takes its result.
package forms

class LpmFormState(val payload: Lazy<Any?>)

fun interface ResultCallback {
    fun invoke(value: Any?)
}

/** A form field and its label. */
class FormField(private val text: String) {
    fun label() = text
}
