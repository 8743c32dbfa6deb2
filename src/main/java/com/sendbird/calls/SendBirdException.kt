/*
 * Builds the SDK's exception, which carries a numeric code next to its message. The companion
 * factories take that message from SendBirdError.getErrorString, so the code and the text come
 * from the same constant.
 */
package com.sendbird.calls

class SendBirdException : Exception {
    /**
     * Stays 0 when the exception is built from a message alone; otherwise it holds the code passed
     * in.
     */
    var code: Int = 0

    constructor(msg: String) : super(msg) {
        code = 0
    }

    constructor(msg: String, code: Int) : super(msg) {
        this.code = code
    }

    companion object {
        @JvmStatic
        internal fun getSendBirdException(error: Int): SendBirdException {
            val msg = SendBirdError.getErrorString(error)
            return SendBirdException(msg, error)
        }

        @JvmStatic
        internal fun getSendBirdException(invalidParameter: String): SendBirdException {
            val msg = SendBirdError.getErrorString(SendBirdError.INVALID_PARAMETER_VALUE, invalidParameter)
            return SendBirdException(msg, SendBirdError.INVALID_PARAMETER_VALUE)
        }

        @JvmStatic
        internal fun getInitRuntimeException(): RuntimeException {
            return RuntimeException("SendBirdCall instance not initialized.")
        }

        @JvmStatic
        internal fun getSendBirdExceptionWithMessage(error: Int, customMessage: String?): SendBirdException {
            var msg = SendBirdError.getErrorString(error)
            if (!customMessage.isNullOrEmpty()) {
                // With DIAL_CANCELED and "x" this gives "Call canceled before receiving a
                // callback. (x)"; with a code that has no text, such as ERR_NOT_FOUND, it gives
                // just "x".
                msg = if (msg.isEmpty()) customMessage else "$msg ($customMessage)"
            }
            return SendBirdException(msg, error)
        }
    }
}
