/*
 * Checks that the warmup pane's view model loads its payload through GetOrFetchSync when it is
 * built, and that a failed load is stored as Fail and reported to the coordinator tagged with the
 * pane.
 */
package dordevik.auth

import async.Fail
import async.Success
import domain.DisableNetworking
import domain.GetOrFetchSync
import domain.HandleError
import domain.NativeAuthFlowCoordinator
import navigation.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tracking.FinancialConnectionsAnalyticsTracker

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NetworkingLinkLoginWarmupViewModelTest {
    /**
     * Uses real collaborators except for the fetch, which each test supplies. HandleError and the
     * view model share one coordinator, so its messages show what was reported.
     */
    private fun pane(coordinator: NativeAuthFlowCoordinator, fetch: suspend () -> Any?) =
        NetworkingLinkLoginWarmupViewModel(NetworkingLinkLoginWarmupState(), coordinator, FinancialConnectionsAnalyticsTracker(),
            HandleError(coordinator), GetOrFetchSync(fetch), DisableNetworking { null }, NavigationManager())

    @Test
    fun payloadLoadsAndAFailedLoadIsReportedForThePane() {
        val coordinator = NativeAuthFlowCoordinator()
        val loaded = pane(coordinator) { "manifest" }
        val failed = pane(coordinator) { error("offline") }
        // Loading is posted to the main looper; idling it runs both loads before the state is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(Success("manifest"), loaded.stateFlow.value.payload)
        assertTrue(failed.stateFlow.value.payload is Fail)
        // Only the failing pane reports, once, with the pane name and the thrown message.
        assertEquals(listOf("error on NETWORKING_LINK_LOGIN_WARMUP: offline"), coordinator.messages)
    }
}
