// Stand-in for a Link screen event (Stripe): text was entered.
package J9

data class B_2(val text: String)
