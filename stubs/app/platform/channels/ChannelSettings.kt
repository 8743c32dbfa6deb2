// Stand-in for the payment SDK's analytics request factory (context, key, product usage) under an
// invented name.
package app.platform.channels

data class ChannelSettings(val context: android.content.Context, val keyProvider: Any?, val productUsage: Any?)
