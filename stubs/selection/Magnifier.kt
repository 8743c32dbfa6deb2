// Stand-ins for Compose foundation's magnifier animation (invented names): the animator follows
// the target.
package selection

import animation.Animator
import kotlinx.coroutines.CoroutineScope
import runtime.ValueState

object MagnifierSpecs {
    const val VISIBILITY_THRESHOLD = 0x3C23D70A3C23D70AL
    val SPRING: Any = "spring(stiffness=StiffnessMediumLow)"
}

class AnimateMagnifier(val target: ValueState, val animator: Animator, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Animates once to the current target; Compose keeps animating to each new target value.
     */
    override suspend fun invoke(scope: CoroutineScope) = animator.animateTo(target.getValue())
}

/** The selection colours (Compose foundation's TextSelectionColors) and their local. */
class SelectionColors(val color: Long)

object ColorLocals {
    val selectionColors = runtime.LocalValue { SelectionColors(0xFF0570DEL) }
}

/** Draws a selection handle: its colour, side, direction and whether it shows. */
data class HandleDrawer(val color: Long, val isStart: Boolean, val direction: style.DirectionKind, val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = null
}
