// Stand-in for a payment-form state holder (payment SDK, R8 name): b its state, G_2 the state (a
// copies it with the flag given).
package J9

data class G_2(@JvmField val hidden: Boolean) {
    companion object { @JvmStatic fun a(current: G_2, label: Any?, hidden: Boolean, mask: Int) = current.copy(hidden = hidden) }
}

class K_2 { @JvmField val b = kotlinx.coroutines.flow.MutableStateFlow<Any?>(G_2(false)) }
