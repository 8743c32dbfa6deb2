// Stand-ins for androidx.emoji2's metadata loading under invented names: the loader interface, the font request
// loader (a downloadable font's metadata; the font host is not on this machine, so its metadata is the font
// name's), the callback that shuts the load's executor down, and a named thread factory.
package app.tasks

import loading.LoadCallback
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

interface MetadataLoader {
    fun load(callback: LoadCallback)
}

class FontMetadataLoader(val fontName: String) : MetadataLoader {
    val lock = Any()
    var executor: ThreadPoolExecutor? = null

    override fun load(callback: LoadCallback) {
        val run = Runnable { callback.onLoaded("metadata of $fontName") }
        // With no executor set, the load runs on the calling thread here; androidx.emoji2 creates
        // a background executor instead.
        synchronized(lock) { executor }?.execute(run) ?: run.run()
    }
}

class LoaderCallback(val callback: LoadCallback, val executor: ThreadPoolExecutor) : LoadCallback() {
    override fun onLoaded(metadata: Any?) {
        try {
            callback.onLoaded(metadata)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}

class ListenerResult(val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}
