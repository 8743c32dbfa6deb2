// Stand-in for the merged saver lambdas of Compose's saveable states (obfuscated name): kind 0
// saves through the given save function. Also the bank-connection error screens' icons (kinds 0-4
// by error), each the institution's icon.
package Z7

class h_2 private constructor(private val save: ((Any?) -> Any?)?, private val kind: Int, private val error: Any?) :
    (Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(save: (Any?) -> Any?) : this(save, 0, null)
    constructor(kind: Int, error: Any?) : this(null, kind, error)

    /** A saver takes one argument, an icon (composer, changed) two. */
    override val arity get() = if (save != null) 1 else 2

    override fun invoke(value: Any?): Any? = save!!(value)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val institution = when (kind) {
            0 -> (error as U7.c_2).B
            1 -> (error as U7.f_2).A
            2 -> (error as U7.g_2).A
            3 -> (error as U7.a_2).C
            4 -> (error as U7.b_2).B
            else -> throw IllegalArgumentException("no icon of kind $kind")
        }
        return (composer as S.w_2).emit("InstitutionIcon", institution.x?.t)
    }
}
