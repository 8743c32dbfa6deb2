/*
 * The page callback of a call-log query; the list and the error are both nullable in this
 * signature.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.SendBirdException

/**
 * Receives one page of call logs, or the error.
 */
fun interface DirectCallLogListQueryResultHandler {
    fun onResult(callLogs: List<DirectCallLog>?, e: SendBirdException?)
}
