package app.animation

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Runs frames without end. After each frame, while the shared scale is zero, it waits
 * until the snapshot flow of the scope check passes the predicate before going on.
 */
class StepLoop(
    @JvmField val state: S.b0_2<*>,
    @JvmField val owner: FrameLoopOwner
) : suspend (Ob.B_2) -> Unit {

    override suspend fun invoke(scope: Ob.B_2) {
        val scale = Ref.FloatRef()
        // Starting at 1 lets the first frame run without waiting.
        scale.element = 1.0f

        while (true) {
            // An infinite-animation policy in the context is not supported here.
            if (coroutineContext[y0.a0_2.t] != null) {
                throw ClassCastException()
            }
            S.x_2.E(coroutineContext).m(DispatchLambda(state, owner, scale, scope, 1))

            // scale is shared with FrameLambda; at zero, the next frame waits for the kind-0 flow
            // to pass the predicate.
            if (scale.element == 0.0f) {
                S.x_2.R(LambdaDispatcher(0, scope)).first(SuspendPredicateLambda(2, null))
            }
        }
    }
}
