/*
 * Copies each value of a StateFlow into the scope's state, suspending for as long as the
 * collection runs.
 */
package app.state

import kotlinx.coroutines.flow.StateFlow

class StateSubscription<T>(
    val source: StateFlow<T>,
) : suspend (ContextualState<T>) -> Unit {

    override suspend fun invoke(scope: ContextualState<T>) {
        source.collect { scope.value = it }
    }
}
