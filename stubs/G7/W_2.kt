// Stand-in for a bank-connection screen event (Stripe): an option was chosen (or none).
package G7

data class W_2(val item: D9.B_2?)
