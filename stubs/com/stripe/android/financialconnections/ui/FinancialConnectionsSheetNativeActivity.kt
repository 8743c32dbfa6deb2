// Stand-in for the payment SDK's com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity:
// its view model (B()) that handles back presses.
package com.stripe.android.financialconnections.ui

class NativeViewModel {
    var backPresses = 0
    fun handleBackPress() {
        backPresses++
    }
}

open class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    private val viewModel = NativeViewModel()
    fun B() = viewModel
}
