// Stand-in for a bank account of the account picker (Stripe): its id.
package a9

data class g_2(val id: String)
