// Stand-in for the customer sheet's view model under an invented name.
package payment.customer

import payment.WiredViewModel

class CustomerViewModel(vararg inputs: Any?) : WiredViewModel(*inputs)
