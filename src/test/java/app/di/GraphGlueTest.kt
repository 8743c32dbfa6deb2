/*
 * Checks the dependency-graph glue: indexed providers and factories, the state-updating coroutine,
 * and an AppComponent. graph() wires the network, config and HTTP modules with the application and
 * launch arguments that name PaymentSheet. Each test then reads a provider, or a builder and its
 * module, back from the graph.
 */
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
        // Index 22 yields the Json instance, which must have pretty printing, lenient parsing and
        // ignoring of unknown keys all on.
        val json = IndexedProvider(22).get() as Json
        assertTrue(json.configuration.prettyPrint && json.configuration.isLenient && json.configuration.ignoreUnknownKeys)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aLaunchedUpdaterStoresTheScreenState() {
        val host = StateHost()
        // The updater is cast to a suspend block so that launch can run it, and join waits until
        // the state has been stored.
        runBlocking { launch(block = ViewStateUpdater(host, ScreenState("sheet"), null) as suspend CoroutineScope.() -> Unit).join() }
        assertEquals(mapOf("state" to ScreenState("sheet")), host.stateHolder.store.values)
    }

    private fun graph() = AppComponent(app.network.NetworkModule(), app.modules.ConfigModule(), app.modules.HttpModule(),
        org.robolectric.RuntimeEnvironment.getApplication(), LaunchArgs(setOf("PaymentSheet")))

    @Test
    fun theFlowControllerGraphProvidesItsModeLoggersAndSubcomponentSpec() {
        val graph = graph()
        // With PaymentSheet in the launch arguments, the graph gives the Custom mode and loggers
        // keyed PaymentSheet.FlowController.
        assertEquals(com.stripe.android.paymentsheet.analytics.EventReporter.Mode.Custom, graph.dispatcherProvider.get())
        assertEquals(setOf("PaymentSheet.FlowController"), graph.loggerProvider.get())
        // The subcomponent spec keeps as owner the very graph that made it.
        assertTrue((graph.subcomponentFactory.get() as ProviderSpec).owner === graph)
    }

    @Test
    fun aSubcomponentBuilderBuildsFromTheOwnersCachedModule() {
        val builder = ProviderSpec(0, graph()).create()
        // Two builds share one module instance instead of each making a new one.
        assertTrue(builder.build().module === builder.build().module)
    }

    @Test
    fun theSheetLauncherTakesTheHoldersComponent() {
        // Index 2 builds the launcher from the outer holder, whose component is the inner holder
        // carrying "sheet".
        val launcher = IndexedFactory(2, app.holder.ComponentHolder(app.holder.ComponentHolder("sheet"))).get() as app.launcher.SheetLauncher
        assertEquals("sheet", (launcher.component as app.holder.ComponentHolder).component)
    }
}
