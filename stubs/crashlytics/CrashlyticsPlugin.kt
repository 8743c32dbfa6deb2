// Stand-in for FlutterFire's Crashlytics plugin under an invented name: the collection flag by app name.
package crashlytics

import core.CoreApp

class CrashlyticsPlugin(val enabledApps: Set<String>) {
    companion object {
        @JvmStatic
        fun isCollectionEnabled(plugin: CrashlyticsPlugin, app: CoreApp) = app.name in plugin.enabledApps
    }
}
