// Stand-in for the payment SDK's payment-method form state (invented names): the form's payload
// and the callback that takes its result.
package forms

class LpmFormState(val payload: Lazy<Any?>)

fun interface ResultCallback {
    fun invoke(value: Any?)
}
