// Stand-in for the infinite transition's wait (animation-core): a duration scale above zero lets
// frames run again.
package app.animation

class SuspendPredicateLambda(@JvmField val arity: Int, @JvmField val completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}
