// Stand-in for Play services' InstantApps check under an invented name.
package payment.platform

object PlatformFeatures {
    @JvmStatic fun isInstantApp(context: android.content.Context) = context.packageManager.isInstantApp
}
