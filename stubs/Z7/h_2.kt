// Stand-in for the merged saver lambdas of Compose's saveable states (obfuscated name): kind 0
// saves through the given save function. Also bulletIcon's restart lambda (kind 5) and the
// bank-connection error screens' icons (kinds 0-4 by error), each the institution's icon.
package Z7

class h_2 private constructor(private val save: ((Any?) -> Any?)?, private val changed: Int, private val kind: Int, private val icon: Any?) :
    (Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(save: (Any?) -> Any?) : this(save, 0, 0, null)
    constructor(changed: Int, kind: Int, icon: Any?) : this(null, changed, kind, icon)
    constructor(kind: Int, error: Any?) : this(null, 0, kind, error)

    /** A saver takes one argument, a composable (composer, changed) two. */
    override val arity get() = if (save != null) 1 else 2

    override fun invoke(value: Any?): Any? = save!!(value)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val institution = when (kind) {
            5 -> {
                stripe.ui.compose.bulletIcon(icon as C8.w_2?, composer as S.w_2, S.x_2.T(changed or 1))
                return Unit
            }
            0 -> (icon as U7.c_2).B
            1 -> (icon as U7.f_2).A
            2 -> (icon as U7.g_2).A
            3 -> (icon as U7.a_2).C
            4 -> (icon as U7.b_2).B
            else -> throw IllegalArgumentException("no icon of kind $kind")
        }
        return (composer as S.w_2).emit("InstitutionIcon", institution.x?.t)
    }
}
