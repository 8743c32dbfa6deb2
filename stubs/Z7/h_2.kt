// Stand-in for the merged saver lambdas of Compose's saveable states (obfuscated name): kind 0
// saves through the given save function. Also bulletIcon's restart lambda (kind 5).
package Z7

class h_2 private constructor(private val save: ((Any?) -> Any?)?, private val changed: Int, private val kind: Int, private val icon: Any?) :
    (Any?) -> Any?, (Any?, Any?) -> Any? {
    constructor(save: (Any?) -> Any?) : this(save, 0, 0, null)
    constructor(changed: Int, kind: Int, icon: Any?) : this(null, changed, kind, icon)

    override fun invoke(value: Any?): Any? = save!!(value)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.bulletIcon(icon as C8.w_2?, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}
