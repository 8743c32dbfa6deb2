// Stand-in for the context-holding view model factory of the payment sheet (Stripe): b is the
// Context it was made with.
package Da

interface P0_2 {
    val b: Any?
}
