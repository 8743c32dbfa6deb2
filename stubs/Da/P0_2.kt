// Stand-in for the context-holding view model factory of the payment sheet (Stripe): b is the
// Context it was made with (payment.viewmodel.ViewModelFactory); S0, the view model it makes first.
package Da

interface P0_2 {
    val b: Any?

    companion object {
        /** The payment sheet's view-model factory of that kind over its argument. */
        operator fun invoke(kind: Int, argument: Any): payment.viewmodel.ViewModelFactory = payment.viewmodel.ViewModelFactory(kind, argument)
    }
}

/** The payment option selection's view model. */
typealias S0 = payment.viewmodel.SelectionViewModel
