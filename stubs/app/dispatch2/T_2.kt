// Stand-in for a Stripe activity-holding callback (obfuscated name): r() is the activity, if any.
package app.dispatch2

class T_2(private val activity: android.app.Activity?) {
    fun r() = activity
}
