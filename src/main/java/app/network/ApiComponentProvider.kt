/*
 * Builds one of two request components from three providers, choosing by caseIndex. Each get call
 * reads all three providers again and casts their values to the types the chosen constructor
 * takes.
 */
package app.network

import app.flow.HttpClientProvider
import app.flow.ServiceBundle
import app.providers.ValueProvider
import config.ApiOptions
import config.ApiRequestFactory
import factory.ValueFactory
import http.HttpClient
import requests.ApiRequests
import requests.RequestOptions

// caseIndex selects which component is built from the three providers.
class ApiComponentProvider(
    val contextProvider: HttpClientProvider,
    val optionsProvider: ValueProvider,
    val requestFactoryProvider: ValueProvider,
    val caseIndex: Int
) : ValueFactory {
    /**
     * Index 0 builds ApiRequests, and any other value, negatives included, builds ServiceBundle.
     * The options value must be ApiOptions for 0 and RequestOptions otherwise, or the cast throws;
     * a null context passes the HttpClient? cast.
     */
    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                return ApiRequests(
                    contextProvider.get() as HttpClient?,
                    optionsProvider.get() as ApiOptions,
                    requestFactoryProvider.get() as ApiRequestFactory
                )
            }
            else -> {
                return ServiceBundle(
                    contextProvider.get() as HttpClient?,
                    optionsProvider.get() as RequestOptions,
                    requestFactoryProvider.get() as ApiRequestFactory
                )
            }
        }
    }
}
