// Stand-ins for the payment SDK's async payloads (Financial Connections' Async) under obfuscated
// names: a_2 a failure (b its error), c_2 not started, d_2 a success (a() its value); and the
// parent view model (u_2), held in a composition local.
package z8

class a_2(@JvmField val b: Throwable) : e_2("Fail")

class c_2 : e_2("Uninitialized")

class d_2(@JvmField val value: Any?) : e_2("Success") {
    override fun a(): Any? = value
}

class u_2 : androidx.lifecycle.ViewModel() {
    @JvmField val g: Any? = "parentComponent"
    @JvmField val closed = ArrayList<Throwable>()

    fun onCloseFromErrorClick(error: Throwable) { closed.add(error) }

    fun B(): u_2 = this

    /** Its actions (g), the two values set by l, the top bar (r) and the panes' states (t). */
    @JvmField val actions = ArrayList<k_2>()
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField val r = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    @JvmField val t = kotlinx.coroutines.flow.MutableStateFlow<Any?>(emptyMap<Any?, Any?>())
    fun g(action: k_2) { actions.add(action) }

    companion object {
        /** Sets the values whose bit in mask is clear (1 the first, 2 the second). */
        @JvmStatic fun l(vm: u_2, first: Any?, second: Any?, mask: Int) {
            if (mask and 1 == 0) vm.first = first
            if (mask and 2 == 0) vm.second = second
        }

        @JvmField val local = runtime.LocalValue<u_2> { throw IllegalStateException("No parent view model") }
    }
}
