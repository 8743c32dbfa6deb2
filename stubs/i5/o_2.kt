// Stand-in for AppCompat's action mode callback wrapper under an obfuscated name: the wrapped
// callback, the context, and the framework modes and menus it wraps; also a customer state holder
// (d its saved payment methods).
package i5

import android.content.Context
import android.view.ActionMode

/**
 * f ignores its mode and returns the one framework mode given, unlike AppCompat's wrapper.
 */
class o_2(@JvmField val b: Any?, @JvmField val c: Any?, private val frameworkMode: ActionMode?) {
    @JvmField val e = y.k_2<Any?, Any?>()

    /** The customer's saved payment methods (a Ba.d_2), as a customer state holder. */
    @JvmField var d: Any? = null

    /** The framework mode for an AppCompat mode. */
    fun f(mode: p.a_2): ActionMode? = frameworkMode
}
