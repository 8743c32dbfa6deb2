// Stand-in for a bank-connection screen event (Stripe): an account was picked.
package G7

data class K_2(val item: a9.g_2)
