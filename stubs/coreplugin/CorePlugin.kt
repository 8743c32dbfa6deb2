// Stand-ins for FlutterFire core's pigeon message and plugin helpers under invented names.
package coreplugin

import core.CoreApp

class AppMessage {
    var name: String? = null
    var options: Map<String, String>? = null
    var dataCollectionEnabled: Boolean? = null
    var pluginConstants: Map<String, Any>? = null

    override fun toString() = "AppMessage(name=$name, options=$options, dataCollectionEnabled=$dataCollectionEnabled, pluginConstants=$pluginConstants)"
}

object CorePlugin {
    val appCache = HashMap<String, CoreApp>()

    /** The options as the Dart side reads them. */
    fun toOptionsMessage(options: Map<String, String>): Map<String, String> = options.toSortedMap()
}
