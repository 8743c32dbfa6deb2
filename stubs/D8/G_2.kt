// Stand-in for genericErrorContent's restart lambda (kind 18), under an obfuscated name.
package D8

class G_2(val error: U7.c_2, val onPrimary: C8.c_2, val onSecondary: C8.c_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        app.ui2.ViewUtils.genericErrorContent(error, onPrimary, onSecondary, composer as S.w_2, S.x_2.T(changed or 1))
}
