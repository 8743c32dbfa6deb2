/*
 * Tests the network glue. A JSON configuration is applied to a Json builder.
 * ApiComponentProvider's case index picks which object get builds from its providers.
 * PublishableKeyHolder's case index decides whether a channel reply is reported and which topic
 * operation is sent. Reporter.reported is a shared list, so the reporting test compares against
 * its size before the test rather than an absolute count.
 */
package app.network

import app.calls.CallException
import app.flow.HttpClientProvider
import app.flow.ServiceBundle
import app.providers.ValueProvider
import config.ApiOptions
import config.ApiRequestFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reporting.Reporter
import requests.ApiRequests
import requests.RequestOptions
import topics.TopicClient

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NetworkGlueTest {
    /**
     * Wraps a fixed value, so every get returns that same instance.
     */
    private fun provider(value: Any?) = object : ValueProvider {
        override fun get() = value
    }

    @Test
    fun theApiJsonIsLenientAndPretty() {
        val json = Json { JsonConfigurer.jsonConfigurer.invoke(this) }
        // The unquoted key a is accepted on parse, and the output puts each member on its own
        // line, indented four spaces.
        assertEquals("{\n    \"a\": 1\n}", json.encodeToString(JsonElement.serializer(), json.parseToJsonElement("{a: 1}")))
    }

    @Test
    fun theCaseIndexPicksTheApiComponent() {
        val factory = ApiRequestFactory()
        // Case 0 builds ApiRequests from the options provider.
        assertEquals(ApiOptions("pk"), (ApiComponentProvider(HttpClientProvider(), provider(ApiOptions("pk")), provider(factory), 0).get() as ApiRequests).options)
        // Case 7 builds a ServiceBundle holding the options as its cache and the factory instance
        // itself, checked by identity.
        val bundle = ApiComponentProvider(HttpClientProvider(), provider(RequestOptions("pk")), provider(factory), 7).get() as ServiceBundle
        assertEquals(RequestOptions("pk"), bundle.cache)
        assertTrue(bundle.analytics === factory)
    }

    @Test
    fun anErrorReplyIsReportedOnlyInTheReportingCases() {
        val before = Reporter.reported.size
        // These replies are not reported: case 5 with a null third element or only two elements,
        // and case 21 with a single element.
        PublishableKeyHolder("chan", 5).handleResult(listOf("code", "message", null))
        PublishableKeyHolder("chan", 5).handleResult(listOf("code", "message"))
        PublishableKeyHolder("chan", 21).handleResult(listOf("code"))
        assertEquals(before, Reporter.reported.size)
        // These three are reported in order. Case 21 with three elements reports code with its
        // details, case 0 with a non-list reply reports channel-error, and case 22 reports its
        // first element.
        PublishableKeyHolder("chan", 21).handleResult(listOf("code", "message", "details"))
        PublishableKeyHolder("chan", 0).handleResult("no list")
        PublishableKeyHolder("chan", 22).handleResult(listOf("short", "message"))
        val reported = Reporter.reported.drop(before).map { it as CallException }
        assertEquals(listOf("code", "channel-error", "short"), reported.map { it.category })
        assertEquals("details", reported[0].detail)
    }

    @Test
    fun aTopicIsSubscribedOrUnsubscribedAndTheClientClosed() {
        val client = TopicClient()
        // Case 16 sends exactly one S operation and closes the client afterwards, while case 3
        // returns a result whose message carries U.
        PublishableKeyHolder("news", 16).topicOperation(client)
        assertEquals("S", client.sent.single().operation)
        assertTrue(client.closed)
        assertEquals("U", (PublishableKeyHolder("news", 3).topicOperation(TopicClient()).result as topics.TopicMessage).operation)
    }
}
