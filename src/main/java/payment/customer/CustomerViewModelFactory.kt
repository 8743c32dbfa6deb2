/*
 * Each get builds a new CustomerViewModel from all inputs but the last. The last input is the
 * kind.
 */
package payment.customer

import payment.injection.Wiring

/** The customer sheet's view model factory: it makes the view model from its wiring. */
class CustomerViewModelFactory(vararg inputs: Any?) : Wiring(inputs.last() as Int, *inputs.copyOf(inputs.size - 1)) {
    override fun get(): Any? = CustomerViewModel(*inputs)
}
