/*
 * Retries a failed offer request after a fixed delay on the call's scheduled executor. Each resend
 * calls the call's sendOfferRequest with the retry count plus one. Successful replies and failures
 * past the counter limit are ignored.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.OfferRequest
import java.util.concurrent.TimeUnit

internal class SendOfferRequestCallback(
    private val retryCounter: Int,
    private val directCall: DirectCallImpl,
    private val request: OfferRequest
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // On failure, retry up to 12 times, 2.5 seconds apart, while the executor is running
        if (e != null && retryCounter < 12) {
            // Scheduling on a shut-down executor would throw RejectedExecutionException, so a
            // shut-down executor ends the retries.
            if (directCall.scheduledExecutorService.isShutdown) {
                return
            }
            directCall.scheduledExecutorService.schedule(
                Runnable { retryOfferRequest(directCall, request, retryCounter) },
                2500L,
                TimeUnit.MILLISECONDS
            )
        }
    }

    companion object {
        fun retryOfferRequest(directCall: DirectCallImpl, request: OfferRequest, retryCount: Int) {
            sendOfferRetry(directCall, request, retryCount)
        }

        /**
         * Example: counter 0 resends with count 1; once a callback holds 12, invoke schedules
         * nothing further.
         */
        private fun sendOfferRetry(directCall: DirectCallImpl, request: OfferRequest, retryCount: Int) {
            directCall.sendOfferRequest(request, retryCount + 1)
        }
    }
}
