// Stand-ins for the payment SDK's API repository and analytics request factory under invented
// names. The payment server is a host: nothing here reaches it.
package api

import android.content.Context

class ApiRepository(val context: Context, val keySupplier: Any?)

class AnalyticsRequestFactory(val context: Context, val productUsage: Set<String>, val publishableKey: String)
