// Stand-in for a bank-connection screen class (Stripe): its simple name names a destination. As the
// account picker's view model: d whether its accounts loaded, b() their state (f selected, e
// pending), c its focus.
package w8

import kotlinx.coroutines.flow.MutableStateFlow

class h_2(loaded: Boolean = false) {
    class Accounts(@JvmField val f: kotlinx.coroutines.flow.StateFlow<*>, @JvmField val e: Any?)

    @JvmField val d = MutableStateFlow<Any?>(loaded)
    @JvmField val c: Any? = null
    private val accounts = Accounts(MutableStateFlow(setOf("acct_1")), "pending")
    fun b() = accounts
}

/** The picker's collect effect. */
class g_2(val viewModel: h_2, val continuation: Any?)

/** The picker's pending effect. */
class c_2(val viewModel: h_2, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** The picker's select (0) and deselect (1) actions. */
class d_2(val viewModel: h_2, val selected: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(account: Any?): Any? = kind
}
