// Stand-in for provideSaveableStateHolder's restart lambda (kind 5) under an obfuscated name.
package F8

class j_2(val content: Z.a_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.provideSaveableStateHolder(content, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}
