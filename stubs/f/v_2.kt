// Stand-in for AndroidX's OnBackPressedDispatcher, under the name the code uses: back runs the last callback.
package f

open class v_2 {
    @JvmField val callbacks = ArrayList<() -> Unit>()

    fun onBackPressed() {
        // Runs the last callback even when it is disabled, while AndroidX runs the newest enabled
        // callback or else its fallback.
        callbacks.lastOrNull()?.invoke()
    }
}
