/*
 * Holds an endpoint's current connection state and runs work on one thread: close and connect
 * queue a task that forwards to whichever state is current when the task runs.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class EndpointStateContext(val endpoint: Endpoint, val roomContext: RoomContext) {
    internal var isReconnecting: Boolean = false
    /**
     * Assigning runs the new state's onCreate right away, on the assigning thread.
     */
    internal var currentState: EndpointState = EndpointIdleState(this)
        set(value) {
            Logger.v("[EndpointStateContext] change state ${field.stateName} >> ${value.stateName}")
            field = value
            value.onCreate()
        }

    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Once the executor is shut down, tasks are dropped instead of rejected.
     */
    internal fun execute(runnable: Runnable) {
        if (!executor.isShutdown) {
            executor.execute(runnable)
        }
    }

    internal fun close(force: Boolean) {
        execute {
            currentState.close(force)
        }
    }

    internal fun connect() {
        execute {
            currentState.connect()
        }
    }

    internal val isConnected: Boolean
        get() = currentState is EndpointConnectedState
}
