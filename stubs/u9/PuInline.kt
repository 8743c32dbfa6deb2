// Stand-ins for Link's inline sign-up and the payment form's field values (payment SDK) under
// obfuscated names: n0_2 the inline handler (b its coordinator, payWithLinkInline), s0_2 the inline
// sign-up view model, d_2.v the signup-enabled mapping, v_2 the form field values (a the selection,
// b the elements for a method code).
package u9

class n0_2(@JvmField val b: J8.A_2) {
    fun payWithLinkInline(input: Any?, selection: Any?, save: Boolean, continuation: Any?): Any? = "payWithLinkInline($input)"
}

class s0_2(val scope: kotlinx.coroutines.CoroutineScope, val payWithLinkInline: Any?, val email: Any?, val onCompleted: Any?,
    val signupEnabled: Any?, val complete: Any?) {
    @JvmField var state: Any? = null

    fun onStateUpdated(state: Any?) { this.state = state }
}

object d_2 {
    @JvmField val v: (Any?) -> Any? = { processing -> processing != true }
}

class v_2(val extra: Any?, val metadata: b9.k_2, val onCardInput: Any?, val onFieldChange: Any?, val coordinator: Any?, val onStateUpdated: Any?) {
    @JvmField val values = HashMap<String, Any?>()

    fun a(code: String): Any? = "selection($code)"
    fun b(code: String): List<Any?> = metadata.q().filter { (it as b9.j_2).getType().t == code }
    fun onFormFieldValuesChanged(values: Any?, code: String) { this.values[code] = values }
}
