// Stand-in for the bank-connection launcher's configuration (payment SDK, R8 name).
package O7

data class a_2(val publishableKey: String, val clientSecret: String, val stripeAccountId: String?)
