// Stand-ins for the payment SDK's CVC controller (obfuscated name J_2): its entered CVC and its
// scope (J_2.a a bank form's state); B1_2.e the form's start padding; T0_2.a the sections' default
// arrangement.
package O9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class J_2(cvc: String, @JvmField val n: CoroutineScope) {
    @JvmField val q = MutableStateFlow<Any?>(cvc)

    /** A bank form's state: the option chosen, the value entered, the items offered. */
    data class Form(val option: Any?, val value: Any?, val items: List<*>)

    companion object {
        @JvmStatic fun a(option: Any?, value: Any?, items: List<*>) = Form(option, value, items)
    }
}

object B1_2 {
    @JvmField val e = 16f
}

object T0_2 {
    @JvmField val a: Any = "Arrangement.Top"
}
