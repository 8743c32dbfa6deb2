// Stand-ins for Stripe's HTTP request plumbing (invented names): a request's URL and headers, the
// executor's logger, setting a connection up for a request, and reading its response.
package network

import java.net.HttpURLConnection

open class ApiRequest(private val url: String, @JvmField val headers: Map<String, String> = emptyMap()) {
    fun url() = url
}

class ApiRequestExecutor(@JvmField val logger: Logger) {
    interface Logger {
        fun info(message: String)
        fun error(message: String, error: Throwable?)
    }
}

object ConnectionSetup {
    @JvmStatic fun invoke(connection: HttpURLConnection, request: ApiRequest) {
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
    }
}

class ConnectionResponseReader(private val connection: HttpURLConnection) {
    data class Response(val code: Int, val body: String)

    fun read(): Response {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        return Response(code, stream?.bufferedReader()?.use { it.readText() } ?: "")
    }
}
