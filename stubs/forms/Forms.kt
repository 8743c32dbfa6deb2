// Stand-in for the payment SDK's payment-method form state (invented names): the form's payload
// and the callback that takes its result.
package forms

class LpmFormState(val payload: Lazy<Any?>)

fun interface ResultCallback {
    fun invoke(value: Any?)
}

/** A form field, its label and its controller. */
class FormField(private val text: String, val controller: Any? = null) {
    fun label() = text
    val name get() = text
}
