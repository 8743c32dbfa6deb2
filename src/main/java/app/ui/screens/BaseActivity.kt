/*
 * Base activity that, unless skipSetup is true before onCreate runs, passes false to
 * WindowSetup.setDecorFitsSystemWindows and registers a back-press callback on the activity's
 * dispatcher. Every finish also calls ActivityTransitions.onFinish, and subclasses must supply
 * createRootScreen.
 */
package app.ui.screens

import activity.CompatActivity
import android.os.Bundle
import backhandling.BackCallbacks
import app.paymentsheet.ui.PrimaryButtonState
import app.ui.lambdas.UiCallbackLambda as IndexedCallback
import transitions.ActivityTransitions
import windowing.WindowSetup

abstract class BaseActivity : CompatActivity() {

    /** When set, onCreate skips the window setup and the back-press callback. */
    var skipSetup: Boolean = false

    abstract fun createRootScreen(): PrimaryButtonState

    final override fun finish() {
        super.finish()
        // finish is final, so subclasses cannot bypass this transition hook, which runs after
        // super.finish.
        ActivityTransitions.onFinish(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (skipSetup) return
        WindowSetup.setDecorFitsSystemWindows(window, false)
        val dispatcher = onBackPressedDispatcher
        BackCallbacks.addCallback(dispatcher, null, IndexedCallback(12, this), 3)
    }
}
