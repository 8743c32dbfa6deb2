// Stand-in for the address element's back action (payment SDK, obfuscated name): the activity finishes.
package v9

class b_2(val activity: android.app.Activity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.finish()
}
