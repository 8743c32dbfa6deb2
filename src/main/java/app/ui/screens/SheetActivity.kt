/*
 * The root screen is built once, on first request, with finish as its close action, so back on the
 * last screen ends the activity.
 */
package app.ui.screens

import app.paymentsheet.ui.PrimaryButtonState

/** The payment sheet's activity: its root screen closes the sheet. */
class SheetActivity : BaseActivity() {
    private val rootScreen by lazy { PrimaryButtonState(::finish) }

    override fun createRootScreen() = rootScreen
}
