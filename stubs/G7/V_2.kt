// Stand-in for a bank-connection screen event (Stripe): a value was submitted.
package G7

data class V_2(val value: e9.z1_2)
