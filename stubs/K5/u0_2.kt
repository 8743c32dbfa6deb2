// The payment UI helpers (stripe.ui.compose.PaymentUiUtilsKt) under the obfuscated name some files
// call them by: T createStateFlow, F ofResource, G toResolvableString, N mapFlowState, P
// ofFormattedResource, V formatStringResource, X createTweenSpecDefaults, h signUpSection.
package K5

import kotlinx.coroutines.flow.StateFlow
import stripe.ui.compose.toResolvableString

object u0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> T(value: T): Rb.V_2<T> = stripe.ui.compose.createStateFlow(value) as Rb.V_2<T>

    @JvmStatic fun F(resId: Int) = stripe.ui.compose.ofResource(resId)

    @JvmStatic fun G(text: String) = text.toResolvableString()

    @JvmStatic fun U(resId: Int, composer: S.w_2): String = stripe.ui.compose.stringResource(resId, composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun N(transform: (Any?) -> Any?, flow: StateFlow<*>): Ba.d_2<Any?> = stripe.ui.compose.mapFlowState(transform, flow) as Ba.d_2<Any?>

    @JvmStatic fun P(resId: Int, args: Array<Any?>, replacements: List<*>) = stripe.ui.compose.ofFormattedResource(resId, args, replacements)

    @JvmStatic fun V(resId: Int, args: Array<Any?>, composer: S.w_2): String = stripe.ui.compose.formatStringResource(resId, args, composer)

    @JvmStatic fun X(duration: Int, delay: Int, easing: Any?, defaults: Int) =
        stripe.ui.compose.createTweenSpecDefaults(duration, delay, easing as A.y_2?, defaults)

    @JvmStatic fun h(viewModel: T8.n, enabled: Boolean, onStateChanged: Db.c_2, modifier: ui.Modifier, composer: S.w_2, changed: Int) =
        stripe.ui.compose.signUpSection(viewModel, enabled, { onStateChanged(it) }, modifier, composer, changed)
}
