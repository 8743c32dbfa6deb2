// Stand-in for a value of a bank-connection form (Stripe).
package e9

data class z1_2(val value: String)
