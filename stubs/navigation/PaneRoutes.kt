// Stand-in for Financial Connections' routes: the pane a route shows, if any.
package navigation

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

object PaneRoutes {
    @JvmStatic fun paneOf(route: Any?): FinancialConnectionsSessionManifest.Pane? =
        FinancialConnectionsSessionManifest.Pane.entries.firstOrNull { it.name.equals(route.toString(), ignoreCase = true) }
}
