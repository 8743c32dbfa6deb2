/*
 * Handles the reply to a hold request. On a successful HoldResponse it records whether the hold
 * was relayed, works out the new holder set and marks the call held. In every case it then queues
 * the handler callback through the SDK's thread option.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.util.addIfNotNull

internal class HoldResponseListener(
    private val directCall: DirectCallImpl,
    private val handler: CompletionHandler?
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // Any error or any other command type skips the state update, but the handler is still
        // told, with a null exception if the command merely had the wrong type.
        if (e == null && command is HoldResponse) {
            directCall.wasHoldCommandRelayed = command.isRelayed
            // A relayed hold adds the local user to the existing holders instead of taking the server's list
            val holdedBy = if (command.isRelayed) {
                // Example: holders {A} with local user B relayed gives {A, B}; a null local user
                // leaves the set unchanged.
                directCall.holdedBy.toMutableSet().also { it.addIfNotNull(directCall.localUser?.userId) }
            } else {
                command.holdedBy
            }.toSet()
            directCall.onHoldEvent(true, true, holdedBy)
        }
        SendBirdCall.runOnThreadOption(HoldDispatch(handler, e))
    }
}
