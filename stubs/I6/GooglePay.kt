// Stand-ins for the Google Pay button's parts under obfuscated names: its theme (a_2), type (b_2),
// view factory (c_2: a plain view tagged with its options, Google Pay's button being a host),
// update (e_2) and restart lambda (f_2).
package I6

enum class a_2 { Dark, Light }

enum class b_2 { Buy, Book, Checkout, Donate, Order, Pay, Plain, Subscribe }

class c_2(val style: a_2?, val type: b_2?, val radius: Int, val allowedPaymentMethods: String) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = android.view.View(context as android.content.Context).apply {
        tag = "GooglePayButton(${style ?: a_2.Dark}, ${type ?: b_2.Buy}, radius=$radius, $allowedPaymentMethods)"
    }
}

class e_2(val kind: Int, val onPressed: () -> Unit, val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        (view as android.view.View).isEnabled = enabled
        view.setOnClickListener { onPressed() }
        return Unit
    }
}

class f_2(val onPressed: () -> Unit, val allowed: String, val modifier: ui.Modifier?, val style: a_2?, val type: b_2?, val radius: Float,
    val enabled: Boolean, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.googlePayButton(onPressed, allowed, modifier, style, type, radius, enabled, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}
