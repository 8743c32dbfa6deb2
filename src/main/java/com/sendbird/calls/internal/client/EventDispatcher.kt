/*
 * Listeners can be added while an event is being dispatched; the copy-on-write list means that
 * event still goes only to the listeners present when it started.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Command
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each received event to every listener, in the order they listened.
 */
internal class EventDispatcher {
    fun interface EventListener {
        fun onEvent(command: Command)
    }

    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun listen(listener: EventListener) {
        listeners.add(listener)
    }

    fun dispatch(command: Command) {
        listeners.forEach { it.onEvent(command) }
    }
}
