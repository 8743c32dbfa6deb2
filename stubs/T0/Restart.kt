// Stand-ins for the error screens' restart lambdas (payment SDK) under obfuscated names: b_2
// accountLoadError (kind 2), p_2 errorDialogContent.
package T0

import app.ui2.ViewUtils

class b_2(val error: U7.a_2, val onSelect: Db.a_2, val onManual: Db.a_2, val onReload: Db.a_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        ViewUtils.accountLoadError(error, onSelect, onManual, onReload, composer as S.w_2, S.x_2.T(changed or 1))
}

class p_2(val icon: Z.a_2, val title: String, val message: String, val primary: Pair<*, *>, val secondary: Pair<*, *>?, val changed: Int,
    val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        ViewUtils.errorDialogContent(icon, title, message, primary, secondary, composer as S.w_2, S.x_2.T(changed or 1), defaults)
}
