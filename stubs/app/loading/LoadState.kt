// Stand-ins for a Stripe screen's load state (invented names): loaded data, or still loading.
package app.loading

open class LoadState(private val data: Any?) {
    fun dataOrNull() = data
}

class LoadingState : LoadState(null)
