// Stand-in for FlutterFire core's plugin registry: each registered plugin's constants for an app, as a done task.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.Task
import core.CoreApp

object FlutterFirebasePluginRegistry {
    val plugins = LinkedHashMap<String, (CoreApp) -> Any?>()

    @JvmStatic
    fun getPluginConstantsForFirebaseApp(app: CoreApp): Task<Map<String, Any?>> {
        // Runs on the caller's thread; FlutterFire collects these on a background executor.
        val constants = plugins.mapValues { it.value(app) }
        return object : Task<Map<String, Any?>>() {
            override fun <X : Throwable> getResult(exceptionType: Class<X>) = constants
            override fun isSuccessful() = true
            override fun getResult() = constants
            override fun getException(): Exception? = null
        }
    }
}
