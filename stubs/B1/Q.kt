// Stand-in for the payment SDK's sheet view-model (R8 name): h its state holder (d() the current
// state, c its changes), i.u its pending work, f(q, loaded) marks it loaded; S_2 the state that
// keeps it from being marked.
package B1

open class S_2

class Q(pending: kotlinx.coroutines.Job, initial: Any?) {
    class Holder(@JvmField val c: kotlinx.coroutines.flow.MutableStateFlow<Any?>) { fun d(): Any? = c.value }
    class Pending(@JvmField val u: Any?)

    @JvmField val h = Holder(kotlinx.coroutines.flow.MutableStateFlow(initial))
    @JvmField val i = Pending(pending)
    @JvmField var loaded = false
    fun h() = h

    companion object { @JvmStatic fun f(q: Q, loaded: Boolean) { q.loaded = loaded } }
}
