// Stand-in for the payment SDK's API repository factory under an invented name (type only).
package payment.locator

import javax.inject.Provider

class SelectionLocator(vararg val inputs: Any?) : Provider<Any?> {
    override fun get(): Any? = this
}
