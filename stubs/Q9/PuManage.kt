// Stand-ins for the manage screen's parts under obfuscated names: the dialog flag's initial state
// (x_2.u), the edit handler (f_2) and the action button's restart lambda (y_2).
package Q9

object x_2 {
    @JvmField val u: () -> Any? = { S.x_2.J(false, S.Y_2.x) }
}

/** Called with the payment method to edit. */
class f_2(private val onEdit: (u9.p_2) -> Unit) {
    fun onEdit(method: u9.p_2) = onEdit.invoke(method)
}

class y_2(val color: Long, val icon: l0.b_2, val onClick: () -> Any?, val description: String, val modifier: ui.Modifier, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.actionButton(color, icon, onClick, description, modifier, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}
