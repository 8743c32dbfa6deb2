// Stand-ins for the payment SDK's view models (PaymentSheet, FlowController, Link, Google Pay,
// BACS, the address element, the customer sheet, 3DS2's challenge) under invented names: each
// holds what its factory wired into it.
package payment

import androidx.lifecycle.ViewModel

/** A view model holding its inputs; it prints as its name and [summary]. */
open class WiredViewModel(vararg val inputs: Any?) : ViewModel() {
    open val summary: String get() = "${inputs.size} inputs"
    override fun toString() = "${javaClass.simpleName}($summary)"
}
