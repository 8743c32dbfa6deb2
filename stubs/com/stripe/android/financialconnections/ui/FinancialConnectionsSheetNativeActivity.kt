// Stand-in for the payment SDK's com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity:
// its view model (B()) that handles back presses, closes the flow and logs the panes left; z draws a
// pane (records its node).
package com.stripe.android.financialconnections.ui

class NativeViewModel : androidx.lifecycle.ViewModel() {
    var backPresses = 0
    @JvmField val log = ArrayList<String>()

    fun handleBackPress() {
        backPresses++
    }

    fun g(action: z8.k_2) {
        log.add("$action")
    }

    fun close(error: Throwable?) {
        log.add("closed" + (error?.let { ": $it" } ?: ""))
    }
}

open class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    private val viewModel = NativeViewModel()
    class BrowserManager { fun a(uri: android.net.Uri) = android.content.Intent(android.content.Intent.ACTION_VIEW, uri) }
    @JvmField val browserManager = BrowserManager()
    fun B() = viewModel

    fun z(pane: com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane, testMode: Boolean,
        composer: runtime.Composer, changed: Int) = composer.emit("Pane", "$pane" + if (testMode) " test mode" else "")
}
