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
    override suspend fun invoke(scope: CoroutineScope) = animator.animateTo(target.getValue())
}
