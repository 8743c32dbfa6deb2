/*
 * Nothing is cached, so every caller of get receives a distinct client instance.
 */
package app.flow

import http.HttpClient

/** Provides a new HTTP client on each call. */
class HttpClientProvider {
    fun get(): Any? = HttpClient()
}
