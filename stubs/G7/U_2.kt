// Stand-in for a bank-connection screen event (Stripe): a section was chosen (or none).
package G7

data class U_2(val item: B9.c_2?)
