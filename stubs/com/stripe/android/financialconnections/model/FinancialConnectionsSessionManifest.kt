// Stand-in for Financial Connections' session manifest: its panes.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    /**
     * Only some panes appear here, while the SDK's enum has more, such as ACCOUNT_PICKER.
     */
    enum class Pane { CONSENT, INSTITUTION_PICKER, NETWORKING_LINK_LOGIN_WARMUP, NETWORKING_LINK_VERIFICATION, SUCCESS, UNEXPECTED_ERROR }
}
