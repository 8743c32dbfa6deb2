// Stand-in for the payment SDK's bank account collection launcher arguments under obfuscated names.
package m9

data class c_2(val publishableKey: String, val stripeAccountId: String?, val clientSecret: String, val configuration: j9.c_2?, val attachToIntent: Boolean, val hostedSurface: String)

data class d_2(val publishableKey: String, val stripeAccountId: String?, val clientSecret: String, val configuration: j9.c_2?, val attachToIntent: Boolean, val hostedSurface: String)
