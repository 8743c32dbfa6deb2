// Stand-in for Compose's Image (foundation): emits an Image node with its painter; and the
// motion duration scale of a coroutine context (M), 1 unless the context names one.
package Z7

object B_2 {
    /** A content description, as given. */
    @JvmStatic fun T(text: String): String = text

    /**
     * Records only the painter; Compose's Image also applies description, alignment, scale, alpha
     * and filter.
     */
    @JvmStatic fun i(painter: Any?, description: String?, modifier: ui.Modifier?, alignment: Any?, scale: Any?, alpha: Float, filter: Any?, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("Image", painter)

    /** The context's MotionDurationScale element. */
    class DurationScale(@JvmField val scaleFactor: Float) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
        companion object Key : kotlin.coroutines.CoroutineContext.Key<DurationScale>
    }

    @JvmStatic fun M(context: kotlin.coroutines.CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f
}
