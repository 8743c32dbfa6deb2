// Stand-in for kotlinx-coroutines' flow functions (FlowKt) under an obfuscated name: hands on to them.
package Rb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object a0_2 {
    /** MutableStateFlow: a state flow holding value. */
    @JvmStatic
    fun <T> b(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** transformLatest: each value of the flow through the suspending transform. */
    @JvmStatic
    fun <T, R> q(flow: Flow<T>, transform: suspend kotlinx.coroutines.flow.FlowCollector<R>.(T) -> Unit): Flow<R> =
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class) flow.transformLatest(transform)

    /** stateIn: the flow as a state flow in the scope, started as given. */
    @JvmStatic
    fun <T> p(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** collect: hands each value to the action. */
    @JvmStatic
    suspend fun <T> g(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** buffer(capacity), -1 conflated; d collects it. */
    @JvmStatic
    fun <T> e(flow: Flow<T>, capacity: Int) = Collectable(flow.buffer(capacity))
}
