// Stand-ins for Compose animation's enter/exit transitions under invented names.
package transition

import anim.FiniteSpec
import runtime.StateValue

enum class EnterExitPhase { PreEnter, Visible, PostExit }

data class FadeSpec(val animationSpec: FiniteSpec)

data class SlideSpec(val animationSpec: FiniteSpec)

class FadeTransition(val enterFade: StateValue, val exitFade: StateValue)

class SlideTransition(val enterSlide: StateValue, val exitSlide: StateValue)

object TransitionDefaults {
    @JvmField val defaultFadeSpec = FiniteSpec("spring(visibility)")
    @JvmField val defaultSlideSpec = FiniteSpec("spring(offset)")
}

/** The sizes animated by key. */
class SizeRegistry(val sizes: Map<Any?, StateValue>)
