// Stand-in for the merged effect lambdas of the payment sheet's Compose screens (Stripe), under the
// name the code uses. Kind 15 (a DisposableEffect): listens to the NavController's destinations
// with a NavBackIconListener for the back icon state; disposing stops listening.
package A

import app.compose.ui.NavBackIconListener

class O_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        15 -> {
            val controller = first as U1.A_2
            val listener = NavBackIconListener(second as S.b0_2<Boolean>)
            val onNavigated: (U1.A_2, U1.v_2) -> Unit = listener::onNavigated
            controller.addOnDestinationChangedListener(onNavigated)
            Runnable { controller.listeners.remove(onNavigated) }
        }
        else -> throw IllegalArgumentException("no effect of kind $kind")
    }
}
