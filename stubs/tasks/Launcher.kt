// Stand-in for kotlinx.coroutines' launch under an invented name.
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, block: suspend (CoroutineScope) -> Unit) =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}
