// Stand-in for the payment SDK's UI kit (invented name): painter resources by name, the card-brand
// selector and the wallet placeholder, each emitting its node.
package uikit

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import runtime.Composer

object UiKit {
    fun painterResource(id: Int, composer: Composer): Any =
        "@drawable/" + (composer.consume(LocalContext) as Context).resources.getResourceEntryName(id)

    fun cardSelector(state: Any, onSelected: Any?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("CardSelector", state)

    fun previewContent(changed: Int, composer: Composer) = stripe.ui.compose.walletPlaceholder(changed, composer)
}
