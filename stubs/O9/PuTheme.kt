// Stand-ins for the payment sheet's theme colours, dimensions and their locals under obfuscated
// names: an unset colour is i0.o_2.l, an unset dimension NaN; and its restart lambdas and merged
// composable lambdas, each running its composable with the captured arguments.
package O9

import app.ui2.ViewUtils

data class f1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)

data class r1_2(@JvmField val a: Float, @JvmField val b: Float)

object s1_2 {
    @JvmField val a = runtime.LocalValue { f1_2(i0.o_2.l, i0.o_2.l, i0.o_2.l, i0.o_2.l, i0.o_2.l) }
    @JvmField val b = runtime.LocalValue { r1_2(Float.NaN, Float.NaN) }
}

/** signUpHeader's restart lambda. */
class E1_2(val merchantName: String, val checked: Boolean, val enabled: Boolean, val alpha: Float, val onToggle: () -> Any?, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.signUpHeader(merchantName, checked, enabled, alpha, onToggle, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}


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

/** bulletItem's restart lambda (tag 12) and the error dialog's buttons (tag 11): ContentLambda. */
typealias G0_2 = app.ui.screens.ContentLambda

/** iconLabel's restart lambda. */
class f0_2(val icon: Int?, val text: String, val color: Long, val modifier: ui.Modifier, val enabled: Boolean, val changed: Int, val defaults: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.iconLabel(icon, text, color, modifier, enabled, composer as S.w_2, S.x_2.T(changed or 1), defaults)
        return Unit
    }
}
