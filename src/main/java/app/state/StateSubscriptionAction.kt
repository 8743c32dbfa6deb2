/*
 * Runs a StateSubscription against the given state by wrapping that state in a ContextualState
 * with the calling scope's coroutine context and kind 0.
 */
package app.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateSubscriptionAction<T>(
    val source: StateSubscription<T>,
    val state: MutableState<T>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contextualState = ContextualState(
            state,
            scope.coroutineContext,
            0,
        )
        source.invoke(contextualState)
    }
}
