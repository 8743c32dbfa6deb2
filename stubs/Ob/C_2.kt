// kotlinx.coroutines' CoroutineScope.cancel under the obfuscated name the code uses.
package Ob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object C_2 {
    @JvmStatic fun f(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** launch(context) { block } */
    @JvmStatic fun u(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext, block: suspend (CoroutineScope) -> Unit, start: Int) =
        scope.launch(context) { block(this) }
}
