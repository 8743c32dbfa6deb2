// Stand-in for the payment SDK's composable helpers under an obfuscated name: k a bullet's icon,
// U and V string resources (V with format arguments), from the composition's context.
package K5

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object PaymentUiUtilsKt {
    @JvmStatic fun k(icon: C8.w_2?, composer: S.w_2, changed: Int) = composer.emit("BulletIcon", icon?.url ?: "dot")
    @JvmStatic fun U(id: Int, composer: S.w_2): String = (composer.l(LocalContext) as Context).getString(id)
    @JvmStatic fun V(id: Int, args: Array<Any?>, composer: S.w_2): String = (composer.l(LocalContext) as Context).getString(id, *args)
}
