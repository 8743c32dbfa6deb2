/*
 * Loads emoji font metadata on a background pool with at most one thread. The idle thread ends
 * after 15 seconds, and the pool gets its threads from ListenerResult. The work runs as a kind-0
 * TaskRunnable built from this loader's appContext.
 */
package app.tasks

import android.content.Context

import loading.LoadCallback

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EmojiCompatLoader(
    context: Context,
    flowState: Int
) : MetadataLoader {

    val appContext: Context

    init {
        // flowState 2 keeps the given context; 1 and any other value use the application context.
        when (flowState) {
            1 -> appContext = context.applicationContext
            2 -> appContext = context
            else -> appContext = context.applicationContext
        }
    }

    override fun load(callback: LoadCallback) {
        val threadFactory = ListenerResult("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(TaskRunnable(this, callback, executor, 0))
    }
}
