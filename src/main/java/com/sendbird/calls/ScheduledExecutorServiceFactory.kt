/*
 * Creates a new single-threaded scheduled executor on every invocation, so tasks on one executor
 * run one at a time.
 */
package com.sendbird.calls

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object ScheduledExecutorServiceFactory : () -> ScheduledExecutorService{
    override fun invoke() = Executors.newSingleThreadScheduledExecutor()
}
