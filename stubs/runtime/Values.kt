// Stand-in for Compose runtime's state values, animatable, frame callback and the Choreographer
// holder, and kotlinx-coroutines' StateFlow with its updateState, under invented names.
package runtime

/** A MutableState's value. */
class MutableValue(@JvmField var value: Any?) {
    fun getValue(): Any? = value
    fun setValue(newValue: Any?) {
        value = newValue
    }

    override fun toString() = "State($value)"
}

/** A State's value (a MutableState's where a callback sets it). */
class StateValue(@JvmField var value: Any?)

/** An Animatable: its value and the target it animates to. */
class AnimatedValue(@JvmField var value: Float, @JvmField var target: Float)

/** A frame callback of the UI dispatcher. */
class FrameCallback(val name: String) : android.view.Choreographer.FrameCallback {
    var frames = 0
    override fun doFrame(frameTimeNanos: Long) {
        frames++
    }

    override fun toString() = name
}

/** The Choreographer the frame clock posts to. */
class SelectionEvent(@JvmField val choreographer: Any?)

/** A state flow's value with compare-and-set (StateFlowImpl.updateState). */
class FlowCell(@JvmField var value: Any?) {
    fun updateState(expected: Any?, newValue: Any?): Boolean {
        if (expected != null && expected != value) return false
        // Sets the value but wakes no collectors, unlike StateFlowImpl.updateState.
        value = newValue
        return true
    }

    override fun toString() = "$value"
}
