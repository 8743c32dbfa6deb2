// Stand-ins for kotlinx-coroutines' CoroutineScope(context) and Dispatchers.Main under invented names: the main
// dispatcher is kotlinx-coroutines-android's, on Android's main looper.
package scopes

import continuation.ExecutionContext
import kotlinx.coroutines.Dispatchers
import tasks.TaskScope
import kotlin.coroutines.CoroutineContext

class ContextTaskScope(context: ExecutionContext) : TaskScope {
    override val coroutineContext: CoroutineContext = context.context
}

object MainDispatchers {
    @JvmField
    val MAIN: CoroutineContext = Dispatchers.Main
}
