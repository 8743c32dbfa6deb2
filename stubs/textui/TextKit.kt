// Stand-in for the payment SDK's text helpers (invented name): string resources, resolvable
// strings, a subtitle line that is emitted as a Text node.
package textui

import runtime.Composer

object TextKit {
    fun stringResource(id: Int, composer: Composer): String = (composer.consume(androidx.compose.ui.platform.LocalContext) as android.content.Context).getString(id)
    fun resolvable(text: String): Any = text
    fun subtitle(style: Any?, text: String, color: Long, modifier: Any?, checked: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Text", if (checked) "$text (checked)" else text)
}
