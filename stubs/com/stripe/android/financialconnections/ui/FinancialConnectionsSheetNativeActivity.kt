// Stand-in for Stripe's Financial Connections activity: B() is its view model, which closes the
// flow and logs the panes left.
package com.stripe.android.financialconnections.ui

import android.app.Activity

open class FinancialConnectionsSheetNativeActivity : Activity() {
    class SheetViewModel : androidx.lifecycle.ViewModel() {
        @JvmField val log = ArrayList<String>()

        fun close(error: Throwable?) {
            log.add("closed" + (error?.let { ": $it" } ?: ""))
        }
    }

    private val viewModel = SheetViewModel()

    fun B(): SheetViewModel = viewModel
}
