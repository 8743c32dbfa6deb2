// Stand-in for kotlinx-coroutines' FlowCollector (b = emit), Flow.collect (d) and
// MutableStateFlow.compareAndSet (j) under obfuscated names: hands on to them.
package Rb

interface i_2<T> : kotlinx.coroutines.flow.FlowCollector<T> {
    suspend fun b(value: T)
    override suspend fun emit(value: T) = b(value)
}

class Collectable<T>(flow: kotlinx.coroutines.flow.Flow<T>) : kotlinx.coroutines.flow.Flow<T> by flow {
    suspend fun d(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)
}

fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expect: T, update: T) = compareAndSet(expect, update)
