// Stand-in for Stripe's PaymentConfiguration store: a (also named prefs), its shared preferences.
package k7

class t_2(context: android.content.Context) {
    @JvmField val a: android.content.SharedPreferences = context.getSharedPreferences("PaymentConfiguration", 0)
    val prefs get() = a
}
