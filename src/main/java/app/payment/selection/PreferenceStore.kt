/*
 * The preferences file is opened only when the lazy value is first read, and preferenceKey scopes
 * each selection to a customer.
 */
package app.payment.selection

import android.content.Context

/** The device's store of the chosen payment option, one key a customer. */
class PreferenceStore(context: Context, private val customerId: String?) {
    val preferences: Lazy<Any> = lazy { context.getSharedPreferences("payment_selection", Context.MODE_PRIVATE) }

    /**
     * A null customer shares one key: null gives "selection:guest", and "cus_1" gives
     * "selection:cus_1".
     */
    fun preferenceKey(): String = "selection:${customerId ?: "guest"}"
}

/** Where the sheet's strings come from. */
class ResourceProvider(val context: Context)

/** What persisting a selection gave. */
sealed class PersistResult

data class PersistSuccess(val value: Unit) : PersistResult()

data class PersistFailure(val message: String, val cause: java.io.IOException) : PersistResult()
