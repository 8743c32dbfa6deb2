// Stand-ins for Firebase's thread settings and its future under invented names: the future holds its outcome.
package app.concurrent

import android.os.StrictMode
import app.futures.FailureResult

class ThreadSettings(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

class TaskFuture : FailureResult {
    var value: Any? = null
    var error: Exception? = null

    override fun set(value: Any?) {
        this.value = value
    }

    override fun setException(error: Exception) {
        this.error = error
    }
}
