// Stand-ins for a Stripe form's state, its view state and its actions (invented names).
package forms

data class FormAction(val name: String)

data class FormState(
    @JvmField val enabled: Boolean, @JvmField val header: Any?, @JvmField val showBack: Boolean, @JvmField val showClose: Boolean,
    @JvmField val showEdit: Boolean, @JvmField val title: Any?, @JvmField val subtitle: Any?, @JvmField val label: Any?,
    @JvmField val paymentMethod: Any?, @JvmField val style: Any?, @JvmField val caption: Any?,
)

data class FormViewState(
    val enabled: Boolean, val header: Any?, val error: errors.FormError, val showBack: Boolean, val showClose: Boolean,
    val showEdit: Boolean, val title: Any?, val subtitle: Any?, val label: Any?, val paymentMethod: payments.SelectedMethod?,
    val style: Any?, val caption: Any?,
)
