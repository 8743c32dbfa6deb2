package app.di

import app.screen.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GraphGlueTest {
    @Test
    fun theApiJsonProviderUsesTheNetworkConfiguration() {
        val json = IndexedProvider(22).get() as Json
        assertTrue(json.configuration.prettyPrint && json.configuration.isLenient && json.configuration.ignoreUnknownKeys)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aLaunchedUpdaterStoresTheScreenState() {
        val host = StateHost()
        runBlocking { launch(block = ViewStateUpdater(host, ScreenState("sheet"), null) as suspend CoroutineScope.() -> Unit).join() }
        assertEquals(mapOf("state" to ScreenState("sheet")), host.stateHolder.store.values)
    }
}
