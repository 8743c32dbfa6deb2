// Stand-in for simpleErrorContent's restart lambda (kind 9), under an obfuscated name.
package F

class m(val changed: Int, val kind: Int, val onPrimaryClick: G9.u_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        app.ui2.ViewUtils.simpleErrorContent(onPrimaryClick, composer as S.w_2, S.x_2.T(changed or 1))
}
