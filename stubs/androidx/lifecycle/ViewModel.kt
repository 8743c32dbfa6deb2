// Stand-in for androidx.lifecycle's ViewModel (an AAR, which Maven puts on no class path): a view
// model with its scope, its factory and its provider, holding view models by class.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class ViewModel {
    internal var scope: CoroutineScope? = null

    protected open fun onCleared() {}

    /** Cancels the scope and calls onCleared. */
    fun clear() {
        scope?.cancel()
        onCleared()
    }
}

/** Runs on the main looper, as Dispatchers.Main does on Android. */
private object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Always posts, even on the main thread; AndroidX's viewModelScope uses
     * Dispatchers.Main.immediate, which runs there at once.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** The view model's scope, cancelled when it is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) { scope ?: CoroutineScope(SupervisorJob() + MainLooperDispatcher).also { scope = it } }

/** Makes a store's view models with a factory and keeps one a class. */
class ViewModelProvider(private val store: ViewModelStoreOwner, private val factory: Factory) {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
    }

    /**
     * Keys by the class's name, so local and anonymous classes work here; AndroidX's get throws
     * for them.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        store.viewModels.getOrPut(modelClass.name) { factory.create(modelClass, store.defaultExtras) } as T
}

/** The owner of a store of view models and of the extras its factories get. */
interface ViewModelStoreOwner {
    val viewModels: MutableMap<String, ViewModel>
    val defaultExtras: CreationExtras get() = CreationExtras.Empty
}
