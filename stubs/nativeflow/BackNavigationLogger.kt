// Stand-in for Financial Connections' back-navigation analytics event: logs the pane left.
package nativeflow

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlinx.coroutines.CoroutineScope

class BackNavigationLogger(
    private val pane: FinancialConnectionsSessionManifest.Pane?,
    private val completion: Any?,
    private val viewModel: com.stripe.android.financialconnections.ui.NativeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.log.add("click.nav_bar.back pane=$pane")
    }
}
