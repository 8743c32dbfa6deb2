/*
 * Dial settings for one callee, whose ID is fixed at construction. A call is audio-only by
 * default, and callOptions starts as a fresh CallOptions rather than null. The two setters shown
 * return the same object so calls chain.
 */
package com.sendbird.calls

class DialParams(val calleeId: String) {
    var isVideoCall = false
        private set
    var callOptions = CallOptions()
        private set
    var sendBirdChatOptions: SendBirdChatOptions? = null
        private set
    var customItems: Map<String, String>? = null
        private set
    var holdActiveCall = false
        private set

    fun setVideoCall(isVideoCall: Boolean): DialParams {
        this.isVideoCall = isVideoCall
        return this
    }

    fun setCallOptions(callOptions: CallOptions): DialParams {
        this.callOptions = callOptions
        return this
    }
}
