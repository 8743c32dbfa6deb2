// Stand-in for Firebase transport's com.google.android.datatransport.runtime.logging.Logging under an invented name.
package app.logging

import android.util.Log

/** Logs under "TRuntime." plus the tag. */
object TransportLog {
    fun error(tag: String, message: String, e: Throwable) {
        Log.e("TRuntime.$tag", message, e)
    }

    /** Logs String.format(format, arg) when debug logging is on for the tag. */
    fun debug(tag: String, format: String, arg: Any?) {
        val fullTag = "TRuntime.$tag"
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg))
        }
    }
}

/** The payment SDK's log settings (DEFAULT: off). */
data class LogSettings(val enabled: Boolean) {
    companion object {
        @JvmField val DEFAULT = LogSettings(false)
    }
}
