/*
 * Each next() sends one request through the command sender with the page size and the token from
 * the previous page. It then stores the returned token and treats a null token as the end. An
 * atomic flag allows only one request at a time. Every outcome reaches the handler through
 * SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.DirectCallLogListQueryResultHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.directcall.DirectCallLogListRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListResponse
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pages through the current user's past direct calls, newest first.
 */
class DirectCallLogListQuery private constructor(
    private val commandSender: CommandSender,
    private val params: Params,
    private val userContainer: UserContainer
) {
    companion object {
        /**
         * The only way to build a query, since the constructor is private.
         */
        internal fun createDirectCallLogListQuery(commandSender: CommandSender, params: Params, userContainer: UserContainer) =
            DirectCallLogListQuery(commandSender, params, userContainer)
    }

    /**
     * Null on the first request; after that, the token returned with the last page.
     */
    private var nextToken: String? = null
    private val _isLoading = AtomicBoolean(false)
    /**
     * Starts true so the first next() sends a request.
     */
    private val _hasNext = AtomicBoolean(true)

    val isLoading: Boolean
        get() = _isLoading.get()

    fun hasNext(): Boolean = _hasNext.get()

    /**
     * After the last page the handler gets an empty list; a second call while one page loads gets
     * an error.
     */
    fun next(handler: DirectCallLogListQueryResultHandler?) {
        val userId = userContainer.currentUser?.userId
        // Checked before hasNext, so a signed-out user gets USER_NOT_AUTHENTICATED even after the
        // last page.
        if (userId == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)) }
            return
        }
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption { handler?.onResult(emptyList(), null) }
            return
        }
        // compareAndSet claims the flag atomically: of two concurrent calls, only one sends and
        // the other gets ERR_QUERY_IN_PROGRESS.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS)) }
            return
        }
        // The flag is cleared first in the callback, so a failure never leaves the query stuck,
        // and the handler may call next() again right away.
        commandSender.send(DirectCallLogListRequest(userId, params.limit, nextToken)) { response, e ->
            _isLoading.set(false)
            // An error, or a response of any other type, leaves nextToken and hasNext as they
            // were, so the next call asks for the same page again.
            if (e != null || response !is DirectCallLogListResponse) {
                SendBirdCall.runOnThreadOption { handler?.onResult(null, e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE)) }
                return@send
            }
            nextToken = response.nextToken
            // A null token means this was the last page; later calls get an empty list without a
            // request.
            _hasNext.set(response.nextToken != null)
            SendBirdCall.runOnThreadOption { handler?.onResult(response.callLogs, null) }
        }
    }

    /**
     * Page size defaults to 20.
     */
    class Params {
        var limit = 20
            private set

        /**
         * Kept between 1 and 100.
         */
        fun setLimit(limit: Int): Params {
            // For example, 0 becomes 1, 500 becomes 100, and 20 stays 20.
            this.limit = limit.coerceIn(1, 100)
            return this
        }
    }
}
