// Stand-ins for a press's indication effect and gesture (Compose foundation, invented names): the
// effect clears the pressed state when its source goes away; the gesture reports a tap.
package press

import callbacks.Block
import runtime.MutableValue

class PressEffect(val pressed: MutableValue, val kind: Int, val source: Any?) : Block {
    override fun invoke(value: Any?): Any? = Block { pressed.setValue(null); null }
}

class PressGesture(val scope: Any?, val pressed: MutableValue, val source: Any?, val onTap: Any?, val continuation: Any?) {
    override fun toString() = "tap"
}

private fun Block(body: (Any?) -> Any?) = object : Block {
    override fun invoke(value: Any?) = body(value)
}
