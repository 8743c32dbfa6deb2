// Stand-in for AndroidX core's WindowInsetsCompat, its builder, ViewCompat and the view property
// animator under obfuscated names.
package r1

import android.view.View
import android.view.ViewGroup

/** Window insets: left b(), top d(), right c(), bottom a(); a.k() tells whether they were consumed. */
class b0_2(private val insets: i1.c_2, consumed: Boolean) {
    @JvmField val a = Impl(consumed)
    fun b() = insets.left
    fun d() = insets.top
    fun c() = insets.right
    fun a() = insets.bottom
    override fun toString() = "WindowInsets($insets)"

    class Impl(private val consumed: Boolean) {
        fun k() = consumed
    }
}

interface Q {
    fun e(insets: i1.c_2)
    fun b(): b0_2
}

class S_2(private val source: b0_2) : Q {
    private var insets = i1.c_2.b(source.b(), source.d(), source.c(), source.a())
    override fun e(insets: i1.c_2) {
        this.insets = insets
    }

    override fun b() = b0_2(insets, source.a.k())
}

/** Applies insets to a view; views may hold insets listeners (l_2) as a tag. */
interface l_2 {
    fun i(view: View, insets: b0_2): b0_2
}

/**
 * g consults only the tagged listener, while ViewCompat.onApplyWindowInsets calls the view's own
 * onApplyWindowInsets; c reaches no children, unlike a dispatch down the view tree.
 */
object D_2 {
    /** onApplyWindowInsets: the view's own listener's result, else the insets unchanged. */
    @JvmStatic
    fun g(view: View, insets: b0_2): b0_2 = (view.getTag(LISTENER) as l_2?)?.i(view, insets) ?: insets

    /** dispatchApplyWindowInsets to a child. */
    @JvmStatic
    fun c(view: View, insets: b0_2): b0_2 = g(view, insets)

    @JvmStatic
    fun b(view: View) = Animator(view)

    const val LISTENER = 0x7f0a0001
}

/** A view's property animation. */
class Animator(private val view: View) {
    var listener: Any? = null
    fun b() = view.animate().cancel()
    fun a(alpha: Float) = apply { view.animate().alpha(alpha) }
    fun d(listener: Any?) = apply { this.listener = listener }
}

object t_2 {
    @JvmStatic
    fun c(view: ViewGroup?) = view?.requestApplyInsets()
}
