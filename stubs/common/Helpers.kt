// Stand-in for the payment SDK's composable helpers (invented name): a payment method's row, a
// string resource, a tween spec.
package common

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object Helpers {
    fun methodContent(method: Any?, onClick: Any?, composer: runtime.Composer, changed: Int) = composer.emit("PaymentMethod", method)
    fun string(id: Int, composer: runtime.Composer): String = (composer.consume(LocalContext) as Context).getString(id)
    /**
     * This gives a text, while Compose's tween returns a TweenSpec.
     */
    fun tween(duration: Int, delay: Int, easing: Any?): Any = "tween($duration, delay=$delay, $easing)"
}
