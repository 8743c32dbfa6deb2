// Stand-in for Compose's lazy list prefetcher, its requests and handles, and the disposable effect
// result under invented names.
package prefetch

interface PrefetchHandle {
    fun cancel()
}

data class PrefetchRequest(val index: Int, val constraints: Long) : PrefetchHandle {
    var cancelled = false
    override fun cancel() {
        cancelled = true
    }
}

object NoOpPrefetchHandle {
    @JvmField val instance = object : PrefetchHandle {
        override fun cancel() {}
    }
}

/** Prefetches the requested items on the view's next frame. */
class Prefetcher(@JvmField val view: android.view.View) : Runnable {
    @JvmField val requests = ArrayList<PrefetchRequest>()
    @JvmField var scheduled = false
    override fun run() {
        // Drops all requests unprefetched; Compose's prefetcher composes and measures them in idle
        // frame time.
        requests.clear()
        scheduled = false
    }
}

class PrefetchOwner
class PrefetchTracker

/** onDispose: kind 0 for the owner, 1 for the tracker. */
data class DisposableEffectResult(val kind: Int, val owner: Any?)
