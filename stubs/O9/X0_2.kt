// Stand-in for a payment-sheet UI event (Stripe), its value only.
package O9

enum class X0_2 { a }
