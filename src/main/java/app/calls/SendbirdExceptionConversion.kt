package app.calls

import com.sendbird.calls.SendBirdException

/**
 * The SDK's exception as the channel's SendbirdException; the SDK's Int code is widened to Long.
 */
fun SendBirdException.toPigeon(): SendbirdException = SendbirdException(code.toLong(), message)
