// Stand-in for Financial Connections' pane view model (a Mavericks-style view model) under an
// invented name: a state flow, background work stored in it as Async, and reactions to it.
package presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appbar.AppBarUpdate
import async.Async
import async.Fail
import async.Loading
import async.Success
import domain.NativeAuthFlowCoordinator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

abstract class PaneViewModel<S>(initialState: S, val nativeAuthFlowCoordinator: NativeAuthFlowCoordinator) : ViewModel() {
    val stateFlow = MutableStateFlow(initialState)

    /** Calls onSuccess or onFail each time the property becomes a Success or a Fail. */
    protected fun <T> onAsync(property: KProperty1<S, Async<T>>, onSuccess: (suspend (T) -> Unit)? = null, onFail: (suspend (Throwable) -> Unit)? = null) {
        viewModelScope.launch {
            stateFlow.map { property.get(it) }.distinctUntilChanged().collect {
                if (it is Success) onSuccess?.invoke(it.value)
                if (it is Fail) onFail?.invoke(it.error)
            }
        }
    }

    /** Runs the block, storing Loading, then its Success or Fail, in the state through the reducer. */
    protected fun <T> execute(block: suspend () -> T, reducer: S.(Async<T>) -> S) {
        // Sets the state directly on the caller's thread; Mavericks queues each reducer and
        // applies them in order off the main thread.
        stateFlow.value = stateFlow.value.reducer(Loading())
        viewModelScope.launch {
            val result = try { Success(block()) } catch (e: Exception) { Fail<T>(e) }
            stateFlow.value = stateFlow.value.reducer(result)
        }
    }

    abstract fun updateTopAppBar(state: S): AppBarUpdate?
}
