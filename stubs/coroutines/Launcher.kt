// Stand-in for kotlinx.coroutines' launch under an invented name (the Int is the defaults mask).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}
