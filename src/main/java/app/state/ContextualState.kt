/*
 * Wraps a MutableState so reads and writes go to the wrapped state, while the object also serves
 * as a coroutine scope that runs in the given context.
 */
package app.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ContextualState<T>(
    val state: MutableState<T>,
    val context: CoroutineContext,
    // Every kind behaves alike.
    val kind: Int,
) : MutableState<T> by state, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = context
}
