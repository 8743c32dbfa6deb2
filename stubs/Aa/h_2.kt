// Stand-in for the sign-up form's focus callback under an obfuscated name: when a field takes focus
// in the expanded form, the form is brought into view.
package Aa

class h_2(val expanded: Boolean, val scope: Any?, val requester: H.f_2) : (Any?) -> Any? {
    override fun invoke(focusState: Any?): Any? {
        if (expanded && focusState == true) requester.requests++
        return Unit
    }
}
