/*
 * Schedules a resend of a failed answer request on the call's scheduled executor. The resend goes
 * through the companion helpers, which call the call's sendAnswerRequest with the retry count
 * raised by one. A successful reply, or a failure once the counter has reached the limit, does
 * nothing here.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AnswerRequest
import java.util.concurrent.TimeUnit

internal class SendAnswerRequestCallback(
    private val retryCounter: Int,
    private val directCall: DirectCallImpl,
    private val request: AnswerRequest
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // On failure, retry up to 12 times, 2.5 seconds apart, while the executor is running
        if (e != null && retryCounter < 12) {
            // Scheduling on a shut-down executor throws RejectedExecutionException, so no retry is
            // queued once the executor is shut down.
            if (directCall.scheduledExecutorService.isShutdown) {
                return
            }
            directCall.scheduledExecutorService.schedule(
                Runnable { retryAnswerRequest(directCall, request, retryCounter) },
                2500L,
                TimeUnit.MILLISECONDS
            )
        }
    }

    companion object {
        fun retryAnswerRequest(directCall: DirectCallImpl, request: AnswerRequest, retryCount: Int) {
            sendAnswerRetry(directCall, request, retryCount)
        }

        /**
         * Example: a callback built with counter 3 resends with count 4; a callback at 12 fails
         * the check in invoke and stops retrying.
         */
        private fun sendAnswerRetry(directCall: DirectCallImpl, request: AnswerRequest, retryCount: Int) {
            directCall.sendAnswerRequest(request, retryCount + 1)
        }
    }
}
