// Stand-in for the error dialog's effect (payment SDK, obfuscated name): hides the keyboard from the view.
package Z7

class i_2(val view: android.view.View, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val manager = view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
