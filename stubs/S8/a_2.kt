// Stand-in for walletPlaceholder's restart lambda (kind 4) under an obfuscated name.
package S8

class a_2(val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.walletPlaceholder(S.x_2.T(changed or 1), composer as S.w_2)
        return Unit
    }
}
