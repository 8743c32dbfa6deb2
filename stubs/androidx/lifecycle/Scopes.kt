// Stand-in for AndroidX lifecycle's lifecycleScope (j0_2.h), viewModelScope (j0_2.i) and
// Lifecycle.State (t_2) under obfuscated names.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

typealias t_2 = Lifecycle.State

object j0_2 {
    /** findViewTreeLifecycleOwner: the owner tagged on the view or a parent. */
    @JvmStatic fun f(view: android.view.View): F_2? =
        generateSequence(view) { it.parent as? android.view.View }.mapNotNull { it.tag as? F_2 }.firstOrNull()

    /** findViewTreeViewModelStoreOwner: the owner tagged on the view or a parent. */
    @JvmStatic fun g(view: android.view.View): ViewModelStoreOwner? =
        generateSequence(view) { it.parent as? android.view.View }.mapNotNull { it.tag as? ViewModelStoreOwner }.firstOrNull()

    /**
     * Scopes here run Unconfined and are never cancelled; AndroidX's lifecycleScope uses
     * Dispatchers.Main.immediate and ends when the lifecycle is destroyed.
     */
    private val scopes = java.util.WeakHashMap<Any, CoroutineScope>()

    /** The owner's scope, made on first use; it runs blocks at once. */
    @JvmStatic
    fun h(owner: Any): CoroutineScope = scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }

    /** viewModelScope */
    @JvmStatic fun i(viewModel: ViewModel) = viewModel.viewModelScope
}
