// Stand-in for a Stripe form's action handler, type only.
package actions

fun interface ActionHandler {
    fun invoke(action: forms.FormAction)
}
