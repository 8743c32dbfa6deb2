// Stand-ins for Compose internals merged under these names (foundation, runtime): a text field's
// scroll position, and the recomposer's completion callback.
package textfield

import runtime.RecomposerImpl
import runtime.RecomposerPhase

class FloatCell(private var value: Float) {
    fun getFloat() = value
    fun setFloat(newValue: Float) {
        value = newValue
    }
}

class ScrollPosition(offset: Float, maximum: Float) {
    val offset = FloatCell(offset)
    val maximum = FloatCell(maximum)
}

/** The runner job's completion: the recomposer is shut down with the effect's cause. */
class CapturedCallback(val recomposer: RecomposerImpl, val kind: Int, val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(failure: Throwable?) {
        synchronized(recomposer.stateLock) {
            recomposer.closeCause = cause ?: failure
            recomposer.runnerJob = null
            recomposer.state.value = RecomposerPhase.ShutDown
        }
    }
}
