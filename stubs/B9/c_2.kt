// Stand-in for a section of a bank-connection screen (Stripe): its name.
package B9

data class c_2(val name: String)
