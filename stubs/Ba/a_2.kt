// Stand-in for the payment SDK's activity transition helper (obfuscated name): j sets the open
// and close transitions on API 34 and up.
package Ba

object a_2 {
    @JvmStatic fun j(activity: android.app.Activity) {
        activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, 2130772018, 2130772019)
        activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE, 2130772018, 2130772019)
    }
}
