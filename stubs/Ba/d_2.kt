// Stand-in for the payment SDK's state flow over a flow (FlowToStateFlow, mapAsStateFlow) under an
// obfuscated name: its value comes from the producer, its updates from the flow.
package Ba

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class d_2<T>(flow: Flow<*>, producer: () -> T) : Rb.V_2<T>(Produced(flow, producer)) {
    /** mapAsStateFlow: the state flow's values through transform. */
    constructor(source: StateFlow<*>, transform: (Any?) -> T) : this(source as Flow<*>, { -> transform(source.value) })

    /** The value's getter. */
    val u: Db.a_2 get() = object : Db.a_2 { override fun invoke(): Any? = value }
}

private class Produced<T>(private val flow: Flow<*>, private val producer: () -> T) : StateFlow<T> {
    override val value: T get() = producer()
    override val replayCache get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.map { producer() }.onStart { emit(producer()) }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** A transform's step of a flow: emits the value through the transform. */
class h_2(private val transform: (Any?) -> Any?, private val continuation: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform(value))
}

/** A flow mapped through transform (kind 2: map), or flows combined through a five-value transform. */
class i_2 private constructor(private val source: Flow<Any?>) : Flow<Any?> {
    constructor(flow: Flow<*>, kind: Int, transform: (Any?) -> Any?) : this(flow.map { transform(it) })

    @Suppress("UNCHECKED_CAST")
    constructor(flows: Array<Flow<*>>, transform: (Any?, Any?, Any?, Any?, Any?) -> Any?) :
        this(kotlinx.coroutines.flow.combine(flows.map { it as Flow<Any?> }) { v -> transform(v[0], v[1], v[2], v[3], v[4]) })

    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
