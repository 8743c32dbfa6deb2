/*
 * dispatch returns at once, and a single worker thread runs each event through the
 * EventDispatcher. As a result, listeners never run concurrently, and a slow listener delays every
 * later event.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.Executors

/**
 * Takes the events that arrive over the WebSocket or in push payloads and dispatches them one at a
 * time, in arrival order, on a thread of its own.
 */
internal class EventReceiver(private val context: Context, private val eventDispatcher: EventDispatcher) {
    private val executor = Executors.newSingleThreadExecutor()

    fun dispatch(command: Command) {
        Logger.v("[EventReceiver] dispatch(${command.javaClass.simpleName})")
        executor.execute { eventDispatcher.dispatch(command) }
    }
}
