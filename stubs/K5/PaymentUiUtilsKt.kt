// The payment UI helpers (stripe.ui.compose.PaymentUiUtilsKt) under the obfuscated name some files
// call them by: k a bullet's icon, U and V string resources (V with format arguments).
package K5

object PaymentUiUtilsKt {
    @JvmStatic fun k(icon: C8.w_2?, composer: S.w_2, changed: Int) = stripe.ui.compose.bulletIcon(icon, composer, changed)
    @JvmStatic fun U(id: Int, composer: S.w_2): String = stripe.ui.compose.stringResource(id, composer)
    @JvmStatic fun V(id: Int, args: Array<Any?>, composer: S.w_2): String = stripe.ui.compose.formatStringResource(id, args, composer)
}
