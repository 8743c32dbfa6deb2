/*
 * Sends API commands over HTTP with OkHttp and hands the parsed reply to a callback. send checks
 * the command, builds headers including the session and short-lived tokens, picks the method and
 * URL, and passes the request to newCall. newCall enqueues it asynchronously, and parseResponse
 * reads the body as a string. The JSON then goes back into send's callback, which builds a command
 * from it and sorts it into success or error. sessionToken is mutable state read on every send,
 * and callbacks run on OkHttp's background threads.
 */
package com.sendbird.calls.internal.client

import android.os.Build
import android.util.Log
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.util.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class ApiClient(
    private val baseUrl: String,
    internal val clientId: String
) {

    /**
     * One client instance is reused for every request, so all calls share its connection pool and
     * dispatcher.
     */
    private val okHttpClient = OkHttpClient()
    private val mediaTypeJson = MediaType.parse("application/json; charset=utf-8")
    /**
     * Empty means no session; send treats it as unauthenticated rather than sending an empty
     * header.
     */
    internal var sessionToken: String = ""

    init {
        Logger.v("[ApiClient] init(baseUrl: $baseUrl, clientId: $clientId)")
    }

    // GET requests carry the payload as a query string; for other methods only the relative url is returned.
    private fun getHttpUrl(request: ApiRequest): String {
        return if (request.method == ApiRequest.HttpRequestMethod.GET) {
            // Example: baseUrl "B", url "/x", payload "a=1" gives "B/x?a=1"; an empty payload
            // leaves "B/x" with no trailing "?".
            var httpUrl = baseUrl + request.url
            if (request.payload.isNotEmpty()) {
                httpUrl += "?${request.payload}"
            }
            httpUrl
        } else {
            request.url
        }
    }

    private fun getOSVersion(): String {
        // The API level is sent as a number string, such as "29", inside the SendBird header.
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * Apart from cancelled calls, the handler is invoked once, with either the body text or an
     * exception.
     */
    private fun newCall(request: Request, handler: ((String?, SendBirdException?) -> Unit)?) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("[ApiClient] onFailure(). request = $request isCanceled = ${call.isCanceled()}, ${Log.getStackTraceString(e)}")
                // A cancelled call is dropped silently, so its handler never runs.
                if (call.isCanceled()) {
                    return
                }

                handler?.invoke(
                    null,
                    SendBirdException.getSendBirdExceptionWithMessage(
                        SendBirdError.ERR_REQUEST_FAILED,
                        e.message
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Any HTTP status, including error codes, arrives here, and its body is passed
                    // on as JSON; send's callback decides whether it is an error.
                    val json = parseResponse(response)
                    handler?.invoke(json, null)
                } catch (e: SendBirdException) {
                    Logger.e("[ApiClient] Failed to parse response. $e")
                    handler?.invoke(null, e)
                }
            }
        })
    }

    @Throws(SendBirdException::class)
    internal fun parseResponse(response: Response): String {
        // A missing body becomes an ERR_REQUEST_FAILED exception instead of a null result.
        val responseBody = response.body() ?: throw SendBirdException.getSendBirdExceptionWithMessage(
            SendBirdError.ERR_REQUEST_FAILED,
            "Response is null"
        )

        return try {
            // string() reads the whole body at once and can only be called once per response.
            val json = responseBody.string()
            Logger.v("[ApiClient] API response: ${response.code()} $json")
            json
        } catch (e: Exception) {
            Logger.e("[ApiClient] Failed to get Response's body. ${e.message}")
            throw SendBirdException.getSendBirdExceptionWithMessage(
                SendBirdError.ERR_REQUEST_FAILED,
                e.message
            )
        }
    }

    internal fun send(command: Command, handler: ((Any?, SendBirdException?) -> Unit)?) {
        Logger.v("[ApiClient] send(command: $command) baseUrl: $baseUrl, clientId: $clientId")

        // Commands that are not ApiRequest are ignored, and the handler is not called.
        if (command !is ApiRequest) {
            return
        }

        if (command.url.isEmpty()) {
            Logger.e("[ApiClient] url is empty. ${command.javaClass.simpleName}")
            handler?.invoke(
                null,
                SendBirdException.getSendBirdException("HTTP URL")
            )
            return
        }

        val requestBuilder = Request.Builder()
            .header("Content-Type", "application/json")
            .header("Connection", "Keep-Alive")
            .header("User-Agent", "calls-android/1.12.2")
            .header("SendBird", "android," + getOSVersion() + ",1.12.2")
            .header("SBCall-Client-Id", clientId)

        // A token that is present is attached even when the command does not require it; the call
        // is rejected only when the token is missing and required.
        if (sessionToken.isNotEmpty()) {
            requestBuilder.header("SBCall-Session-Token", sessionToken)
        } else if (command.isSessionTokenRequired) {
            Logger.e("[ApiClient] sessionToken is null.")
            handler?.invoke(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
            return
        }

        val shortLivedToken = command.shortLivedToken
        if (shortLivedToken != null) {
            requestBuilder.header(
                "sbcall-short-lived-token", shortLivedToken
            )
        }

        // For non-GET methods, getHttpUrl returns only the relative URL, so this log shows the
        // path and not the full address.
        Logger.v("[ApiClient] API request: ${command.method} ${getHttpUrl(command)} payload: ${command.payload}")

        when (command.method) {
            ApiRequest.HttpRequestMethod.GET -> {
                requestBuilder.get()
                requestBuilder.url(getHttpUrl(command))
            }
            ApiRequest.HttpRequestMethod.POST -> {
                requestBuilder.post(
                    RequestBody.create(
                        mediaTypeJson, command.payload
                    )
                )
                // POST, PUT and DELETE all send the payload as a JSON body and join baseUrl to the
                // relative URL here.
                requestBuilder.url(baseUrl + command.url)
            }
            ApiRequest.HttpRequestMethod.PUT -> {
                requestBuilder.put(
                    RequestBody.create(
                        mediaTypeJson, command.payload
                    )
                )
                requestBuilder.url(baseUrl + command.url)
            }
            ApiRequest.HttpRequestMethod.DELETE -> {
                requestBuilder.delete(
                    RequestBody.create(
                        mediaTypeJson, command.payload
                    )
                )
                requestBuilder.url(baseUrl + command.url)
            }
            else -> {}
        }

        val request = requestBuilder.build()

        newCall(request) { json, exception ->
            if (json == null) {
                // If both json and exception are null, the handler is not called.
                exception ?: return@newCall
                handler?.invoke(null, exception)
                return@newCall
            }

            val result = handler
            // The original command is passed with the JSON so the factory can choose the matching
            // response type.
            val responseCommand = CommandFactory.parseApiCommand(command, json)
            Logger.v("[ApiClient] request: $command, response: $responseCommand")

            if (responseCommand == null) {
                if (command is DirectCallRequest) {
                    // For a direct-call request that needs no reply body, an unparsable reply
                    // counts as success and is reported as (null, null).
                    if (!command.isResponseRequired) {
                        result?.invoke(null, null)
                        return@newCall
                    }
                }
                result?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_WRONG_RESPONSE, "Failed to parse response"))
                return@newCall
            }

            if (responseCommand is ErrorResponse) {
                // The error response is returned together with an exception built from its code
                // and message, so the caller can read both.
                result?.invoke(responseCommand, SendBirdException.getSendBirdExceptionWithMessage(
                    responseCommand.code, responseCommand.message))
                return@newCall
            }

            // A parsed command that is neither an error nor an ApiResponse is reported as
            // ERR_WRONG_RESPONSE.
            if (responseCommand !is ApiResponse) {
                result?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_WRONG_RESPONSE,
                    "Parsed command ${responseCommand.javaClass.simpleName} is not a ApiResponse."))
                return@newCall
            }

            // Only this path delivers a successful response with no exception.
            result?.invoke(responseCommand, null)
        }
    }
}
