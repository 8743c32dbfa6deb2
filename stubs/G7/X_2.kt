// Stand-in for a bank-connection screen event (Stripe): a value was changed.
package G7

data class X_2(val value: e9.z1_2)
