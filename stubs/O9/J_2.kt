// Stand-ins for the payment SDK's CVC controller (obfuscated name J_2): its entered CVC and its
// scope; B1_2.e the form's start padding; T0_2.a the sections' default arrangement.
package O9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class J_2(cvc: String, @JvmField val n: CoroutineScope) {
    @JvmField val q = MutableStateFlow<Any?>(cvc)
}

object B1_2 {
    @JvmField val e = 16f
}

object T0_2 {
    @JvmField val a: Any = "Arrangement.Top"
}
