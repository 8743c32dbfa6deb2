// Stand-ins for the profile installer's handler factory and its delayed install step under invented names.
package app.profile

import android.content.Context
import android.os.Handler
import android.os.Looper

object HandlerFactory {
    @JvmStatic
    fun create(looper: Looper) = Handler(looper)
}

class ContextRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        // Only records the package name; profileinstaller's step writes the profile instead.
        ran.add(context.packageName)
    }

    companion object {
        val ran = mutableListOf<String>()
    }
}
