// Stand-in for a polling view-model (payment SDK, R8 name): g its state, o_2 the state (a copies
// it with the remaining time given).
package K9

data class o_2(@JvmField val remaining: Long) {
    companion object { @JvmStatic fun a(current: o_2, remaining: Long, status: Any?, mask: Int) = current.copy(remaining = remaining) }
}

class z_2 { @JvmField val g = kotlinx.coroutines.flow.MutableStateFlow<Any?>(o_2(0L)) }
