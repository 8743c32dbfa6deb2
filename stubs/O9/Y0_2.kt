// Stand-in for a payment-sheet UI event (Stripe), its values only.
package O9

enum class Y0_2 { a }
