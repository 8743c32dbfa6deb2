// Stand-in for the merged restart lambdas of the payment sheet's composables (Stripe), under the
// name the code uses: each runs its composable again with the captured arguments. Kind 1: the top
// app bar; 0 the drawn overlay; 17 the delete button; 18 the edit button; 22 the clickable title;
// 24 the accounts limit error.
package B

class t_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    constructor(first: Any?, second: Any?, changed: Int) : this(first, second, changed, 17)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val w = composer as S.w_2
        when (kind) {
            1 -> app.compose.ui.ComposeScreens.TopAppBar(first as x8.b_2, second as () -> Any?, w, S.x_2.T(changed or 1))
            0 -> stripe.ui.compose.drawOverlay(first as ui.Modifier, second as (Any?) -> Unit, w, S.x_2.T(changed or 1))
            17 -> stripe.ui.compose.manageDeleteButton(first as u9.p_2, second as (Any?) -> Unit, w, S.x_2.T(changed or 1))
            18 -> stripe.ui.compose.editPaymentMethodButton(first as u9.p_2, second as Q9.f_2?, w, S.x_2.T(changed or 1))
            22 -> app.ui2.ViewUtils.clickableTitle(first as String, second as V7.f_2, w, S.x_2.T(changed or 1))
            24 -> app.ui2.ViewUtils.accountsLimitError(first as U7.b_2, second as C8.c_2, w, S.x_2.T(changed or 1))
            else -> throw IllegalArgumentException("no restart lambda of kind $kind")
        }
        return Unit
    }
}
