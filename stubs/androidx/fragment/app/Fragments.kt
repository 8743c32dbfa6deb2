// Stand-in for AndroidX Fragment (no registry here serves it): a container view, the manager that
// holds one fragment a container, and a back-stack record (a_2, obfuscated) that removes one.
package androidx.fragment.app

import android.content.Context
import android.widget.FrameLayout

class FragmentContainerView(context: Context) : FrameLayout(context)

open class Fragment(val name: String) {
    override fun toString() = name
}

class FragmentManager {
    val fragments = LinkedHashMap<Int, Fragment>()
    var isStateSaved = false
    fun findFragmentById(id: Int): Fragment? = fragments[id]
}

class a_2(private val manager: FragmentManager) {
    private val removed = ArrayList<Fragment>()

    /** remove */
    fun g(fragment: Fragment): a_2 = apply { removed.add(fragment) }

    /** commit; allowStateLoss */
    fun d(allowStateLoss: Boolean): Int {
        check(allowStateLoss || !manager.isStateSaved) { "Can not perform this action after onSaveInstanceState" }
        // Removes the fragments at once and returns how many it removed; AndroidX's commit runs
        // later and returns a back-stack id, or -1.
        manager.fragments.values.removeAll(removed.toSet())
        return removed.size
    }
}
