// Stand-in for the payment SDK's activity transition helper (invented name): a finishing sheet
// fades out.
package transitions

import android.app.Activity

object ActivityTransitions {
    @Suppress("DEPRECATION")
    fun onFinish(activity: Activity) = activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
