// Stand-ins for the payment SDK's page controllers (obfuscated names): the state flows and scope
// each page reads. r_2 the card brand choice, h_2 a form with its error, u_2 saved methods, w_2 a
// static form's content.
package Q9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class r_2(@JvmField val r: Any?, hidden: Boolean) {
    @JvmField val w = MutableStateFlow(hidden)
}

class h_2(error: Any?, @JvmField val k: Any?) {
    @JvmField val errors = MutableStateFlow(error)
    @JvmField val c: Any? = Ba.d_2(errors) { value: Any? -> value }
}

class u_2(editing: Boolean, @JvmField val i: Any?, @JvmField val j: CoroutineScope) {
    @JvmField val h: () -> Any? = { editing }

    /** The payment form's state: its method code, selection, elements and handlers (E-27), i its elements. */
    @JvmField var form: List<Any?> = emptyList()

    constructor(code: String, selection: Any?, elements: Any?, onValues: Any?, billing: Any?, onInteraction: Any?, mutator: Any?,
        onCompleted: Any?, enabled: Boolean, linkConfiguration: Any?, launcher: CoroutineScope) : this(false, elements, launcher) {
        form = listOf(code, selection, elements, onValues, billing, onInteraction, mutator, onCompleted, enabled, linkConfiguration)
    }
}

class w_2(@JvmField val b: Any?)
