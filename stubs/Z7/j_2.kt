// Stand-in for genericRetryError's restart lambda (kind 0), under an obfuscated name.
package Z7

class j_2(val alternative: Boolean, val onCta: Db.a_2, val changed: Int, val defaults: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        app.ui2.ViewUtils.genericRetryError(alternative, onCta, composer as S.w_2, S.x_2.T(changed or 1), defaults)
}
