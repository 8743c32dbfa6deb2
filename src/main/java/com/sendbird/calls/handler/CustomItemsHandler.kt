/*
 * Three nullable arguments: the item map, the changed keys and the error; the failure callbacks in
 * this package pass null for the first two.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Receives a call's custom items and the keys that changed, or the error.
 */
fun interface CustomItemsHandler {
    fun onResult(customItems: Map<String, String>?, affectedKeys: List<String>?, e: SendBirdException?)
}
