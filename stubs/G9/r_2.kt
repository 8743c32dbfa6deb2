// Stand-in for signUpFields' restart lambda under an obfuscated name.
package G9

class r_2(val expanded: Boolean, val enabled: Boolean, val stage: V8.a_2, val requiresName: Boolean, val error: R8.e_2?, val section: j9.d_2,
    val email: addressform.S0, val phone: sa.c0_2, val name: addressform.S0, val focusRequester: g0.m, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.signUpFields(expanded, enabled, stage, requiresName, error, section, email, phone, name, focusRequester,
            composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}
