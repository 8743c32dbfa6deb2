/*
 * Sets up the view model for the networking link login warmup pane. At creation it registers
 * failure handlers for two async state fields, the payload and the disable-networking call, and
 * both report to handleError tagged with LOGIN_WARMUP_PANE. It then starts loading the payload
 * through getOrFetchSync and copies the result into the state. The pane contributes no top app bar
 * update.
 */
package dordevik.auth

import appbar.AppBarUpdate
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import domain.DisableNetworking
import domain.GetOrFetchSync
import domain.HandleError
import domain.NativeAuthFlowCoordinator
import navigation.NavigationManager
import presentation.PaneViewModel
import tracking.FinancialConnectionsAnalyticsTracker

internal class NetworkingLinkLoginWarmupViewModel(
    initialState: NetworkingLinkLoginWarmupState,
    nativeAuthFlowCoordinator: NativeAuthFlowCoordinator,
    val eventTracker: FinancialConnectionsAnalyticsTracker,
    val handleError: HandleError,
    val getOrFetchSync: GetOrFetchSync,
    val disableNetworking: DisableNetworking,
    val navigationManager: NavigationManager

) : PaneViewModel<NetworkingLinkLoginWarmupState>(initialState, nativeAuthFlowCoordinator) {
    /**
     * The failure handlers are registered before execute starts the payload load.
     */
    init {
        // report failures while loading the pane payload
        onAsync(
            NetworkingLinkLoginWarmupState::payload,
            onFail = { error -> handleError(error, LOGIN_WARMUP_PANE) }
        )

        // report failures while disabling networking
        onAsync(
            NetworkingLinkLoginWarmupState::disableNetworkingAsync,
            onFail = { error -> handleError(error, LOGIN_WARMUP_PANE) }
        )

        // load the payload and store it in the state
        execute(
            { getOrFetchSync() },
            { copy(payload = it) }
        )
    }

    /**
     * Returns null for every state, whatever the state holds.
     */
    override fun updateTopAppBar(state: NetworkingLinkLoginWarmupState): AppBarUpdate? = null

    companion object {
        /**
         * JvmField exposes the pane constant to Java callers as a plain static field rather than
         * through a getter.
         */
        @JvmField
        val LOGIN_WARMUP_PANE: Pane = Pane.NETWORKING_LINK_LOGIN_WARMUP
    }
}
