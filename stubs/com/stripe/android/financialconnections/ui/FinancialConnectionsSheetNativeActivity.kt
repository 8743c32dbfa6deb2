// Stand-in for Financial Connections' native sheet activity: z draws a pane (records its node).
package com.stripe.android.financialconnections.ui

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

open class FinancialConnectionsSheetNativeActivity {
    fun z(pane: Pane, testMode: Boolean, composer: runtime.Composer, changed: Int) =
        composer.emit("Pane", "$pane" + if (testMode) " test mode" else "")
}
