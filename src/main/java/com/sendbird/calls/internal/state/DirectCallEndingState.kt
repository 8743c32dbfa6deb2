package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallImpl

/**
 * Finishes a closed call: it stamps the end time, dispatches ENDED, stops the stats timer and
 * flushes stats, then moves to the ended state.
 */
internal class DirectCallEndingState() : DirectCallState() {

    override val stateName: String
        get() {
            return "DirectCallEndingState"
        }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.updateEndedAt()
        context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.ENDED)
        // A call that ended because another device accepted flushes its stats without submitting
        // them.
        var submitStatsValue = context.directCall.endResult != DirectCallEndResult.OTHER_DEVICE_ACCEPTED

        context.directCall.stopStatsTimer()
        context.directCall.statsManager.flush(submitStatsValue)
        context.changeState(DirectCallEndedState())
    }

    override fun onDestroy(context: DirectCallStateManager) {}
}
