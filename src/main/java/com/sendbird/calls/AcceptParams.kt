/*
 * Options for accepting a call. callOptions starts null and has a setter that returns the same
 * object, and holdActiveCall starts false.
 */
package com.sendbird.calls

class AcceptParams {
    var callOptions: CallOptions? = null
        private set

    /**
     * Whether other active calls are put on hold when this one is accepted.
     */
    var holdActiveCall = false
        private set

    fun setCallOptions(callOptions: CallOptions?): AcceptParams {
        this.callOptions = callOptions
        return this
    }
}
