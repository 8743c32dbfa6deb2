// Stand-ins for the payment sheet's restart lambdas (Stripe, merged composables) under obfuscated
// names: each runs its composable again with the captured arguments.
package O9

import app.ui2.ViewUtils

/** errorText's restart lambda (kind 1). */
class M_2(val error: String, val modifier: ui.Modifier, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.errorText(S.x_2.T(changed or 1), composer as S.w_2, modifier, error)
}

/** titledContent's restart lambda (kind 1). */
class e0_2(val title: String?, val onText: V7.f_2, val enabled: Boolean, val loading: Boolean, val onClick: C8.c_2, val items: Set<*>,
    val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        ViewUtils.titledContent(title, onText, enabled, loading, onClick, items, composer as S.w_2, S.x_2.T(changed or 1))
}

/** The error dialog's buttons (kind 11): the primary action's button, then the secondary's if any. */
class G0_2(val secondary: Any?, val kind: Int, val primary: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (action in listOfNotNull(primary as Pair<*, *>?, secondary as Pair<*, *>?)) {
            (composer as S.w_2).emit("Button", action.first)
            val onClick = action.second
            composer.clickables.add { if (onClick is Function0<*>) onClick() else (onClick as (Any?) -> Any?)(null) }
        }
        return Unit
    }
}
