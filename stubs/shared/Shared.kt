// Stand-in for Compose's small shared pieces (enum ordinals, transition segments, finite animation
// specs, a clean-up lambda) under invented names.
package shared

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Any?): Int = (value as? Enum<*>)?.ordinal ?: (value as Int)
}

interface TransitionSegment {
    fun initialState(): Any?
    fun targetState(): Any?
}

interface FiniteSpec

/** Undoes a registration when invoked (kind 13: component callbacks on the context). */
class CleanupLambda(val context: android.content.Context, val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() = context.applicationContext.unregisterComponentCallbacks(target as android.content.ComponentCallbacks)
}
