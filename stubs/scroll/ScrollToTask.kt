// Stand-in for Compose's scroll-to coroutine block under an invented name: scrolls the target.
package scroll

import gestures.ScrollTarget
import kotlinx.coroutines.CoroutineScope

class ScrollToTask(val target: ScrollTarget, val value: Float, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.scrollTo(value)
    }
}
