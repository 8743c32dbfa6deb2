// Stand-in for a no-argument callback of the payment sheet (Stripe), type only.
package A

interface e_2 : () -> Any?
