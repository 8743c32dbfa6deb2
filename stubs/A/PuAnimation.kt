// Stand-ins for Compose animation's specs under obfuscated names: spring (a0_2), tween (t0_2),
// repeatable (F_2), an easing (y_2) and FastOutSlowIn (A_2.a).
package A

interface x_2

fun interface y_2 {
    fun transform(fraction: Float): Float
}

object A_2 {
    /**
     * An identity easing, unlike Compose's FastOutSlowInEasing, which follows a cubic Bézier
     * curve.
     */
    @JvmField val a = y_2 { it }
}

data class a0_2(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?)

data class t0_2(val durationMillis: Int, val delayMillis: Int, val easing: y_2) : x_2

data class F_2(val animation: x_2?, val repeatMode: Int, val initialStartOffset: Int)

/** The saveable state holder's initializer (kind 23): LambdaDispatcher. */
typealias H_2 = app.animation.LambdaDispatcher

/** The combined initial value of three state flows through the transform. */
class M_2(val transform: (Any?, Any?, Any?) -> Any?, val first: kotlinx.coroutines.flow.StateFlow<*>, val second: kotlinx.coroutines.flow.StateFlow<*>,
    val third: kotlinx.coroutines.flow.StateFlow<*>) : () -> Any? {
    override fun invoke(): Any? = transform(first.value, second.value, third.value)
}
