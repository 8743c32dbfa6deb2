// Stand-in for the payment sheet's logo variant (Stripe): its ordinal picks the drawable.
package F8

enum class l_2 { Light, Dark, Other }
