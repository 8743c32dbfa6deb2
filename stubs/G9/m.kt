// Stand-in for linkInlineSignup's restart lambda (payment SDK, obfuscated name).
package G9

class m(val coordinator: J8.A_2, val configuration: J8.r_2, val mode: T8.H_2, val enabled: Boolean, val onChanged: Db.c_2, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        app.ui2.ViewUtils.linkInlineSignup(coordinator, configuration, mode, enabled, onChanged, composer as S.w_2, S.x_2.T(changed or 1))
}
