// Stand-in for Compose's motion helpers (animation-core): the context's duration scale, and an
// Animatable's state taking the scope's value.
package app.motion

object MotionSupport {
    @JvmStatic fun durationScale(context: kotlin.coroutines.CoroutineContext) = Z7.B_2.M(context)

    @JvmStatic fun updateState(scope: app.animation.AnimationScope, state: app.animation.AnimatableValue.InternalState) {
        state.valueState.value = scope.valueState.value
    }
}
