// Stand-in for a payment-sheet row variant (Stripe), its values only.
package f8

enum class d_2 { Default, Compact }
