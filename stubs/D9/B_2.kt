// Stand-in for an option of a bank-connection screen (Stripe): its name.
package D9

data class B_2(val name: String)
