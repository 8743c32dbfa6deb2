/*
 * Presents a plain Flow as a StateFlow. Collecting forwards the source's values with consecutive
 * duplicates dropped. value and replayCache call valueProvider on each read, so they need not
 * match the last emitted item.
 */
package app.state

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.coroutineContext

class FlowValueAdapter<T>(
    val source: Flow<T>,
    val valueProvider: () -> T,
) : StateFlow<T> {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Captured before collecting so the job can still be checked after the source completes.
        val job = coroutineContext[Job]
        source.distinctUntilChanged().collect(collector)
        // Holds the collector until the job is no longer active.
        while (job == null || job.isActive) {
        }
        // collect must return Nothing, so it ends by throwing the job's cancellation exception.
        throw job!!.getCancellationException()
    }

    override val replayCache: List<T>
        get() = listOf(value)

    override val value: T
        get() = valueProvider()
}
