// Stand-in for the payment SDK's state flow and resolvable string helpers (stateFlowOf,
// resolvableString, mapAsStateFlow) under an obfuscated name.
package K5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object u0_2 {
    /** A state flow that always holds value. */
    @JvmStatic
    fun <T> T(value: T): StateFlow<T> = MutableStateFlow(value)

    /** A string resource as a resolvable string. */
    @JvmStatic
    fun F(resId: Int) = D7.b_2(resId, emptyList<Any?>(), emptyList<Any?>())

    /** A string resource, resolved in the composition. */
    @JvmStatic
    fun U(resId: Int, composer: S.w_2): String = Fb.a_2.G(composer).getString(resId)

    /** A plain string as a resolvable string. */
    @JvmStatic
    fun G(text: String) = D7.d_2(text, emptyList<Any?>())

    /** The state flow mapped through transform, its value computed from the source's. */
    @JvmStatic
    fun N(transform: (Any?) -> Any?, flow: StateFlow<*>): Ba.d_2<Any?> = Ba.d_2(flow, transform)

    /** A string resource with its arguments and replacements as a resolvable string. */
    @JvmStatic
    fun P(resId: Int, args: Array<Any?>, replacements: List<*>) = D7.b_2(resId, replacements, args.toList())

    /** A formatted string resource, resolved in the composition. */
    @JvmStatic
    fun V(resId: Int, args: Array<Any?>, composer: S.w_2): String = Fb.a_2.G(composer).getString(resId, *args)

    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic
    fun X(duration: Int, delay: Int, easing: Any?, defaults: Int) = "tween($duration, $delay)"

    /** Link's inline sign-up (a merged library composable), emitting its node. */
    @JvmStatic
    fun h(viewModel: T8.n, enabled: Boolean, onStateChanged: Db.c_2, modifier: ui.Modifier, composer: S.w_2, changed: Int) =
        composer.emit("LinkInlineSignup", viewModel.d.name + if (enabled) "" else " disabled")
}
