// Stand-in for the payment SDK's UI context provider under an invented name.
package payment.coroutines

import javax.inject.Provider

class MainContextFactory(val module: Any?) : Provider<Any?> {
    /**
     * Unconfined here, where the payment SDK's UI context is Dispatchers.Main.
     */
    override fun get(): Any? = kotlinx.coroutines.Dispatchers.Unconfined
}
