/*
 * Wraps a flow and passes its collection through untouched.
 */
package dordevik.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source]; [kind] picks what it passes on. 2: each value of the source as it comes.
 */
class SourceFlow<T>(val source: Flow<T>, val kind: Int) : Flow<T> {
    /**
     * Collection goes straight to source whatever kind is, so values, errors and completion arrive
     * as the source emits them.
     */
    override suspend fun collect(collector: FlowCollector<T>) = source.collect(collector)
}
