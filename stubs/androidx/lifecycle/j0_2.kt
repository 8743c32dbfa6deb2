// Stand-in for androidx.lifecycle's viewModelScope (i) and lifecycleScope (h), under the name the code uses.
package androidx.lifecycle

object j0_2 {
    @JvmStatic fun i(viewModel: ViewModel) = viewModel.viewModelScope

    private val scopes = java.util.WeakHashMap<Any, kotlinx.coroutines.CoroutineScope>()

    /** The owner's scope, made on first use; it runs blocks at once. */
    @JvmStatic fun h(owner: Any): kotlinx.coroutines.CoroutineScope =
        scopes.getOrPut(owner) { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Unconfined) }
}
