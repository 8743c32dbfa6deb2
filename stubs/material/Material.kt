// Stand-ins for Compose material (invented names): the content colour and alpha locals, Text and
// Icon, which emit their node with its text or description.
package material

import runtime.Composer
import runtime.LocalValue

class ContentColorHolder(private val argb: Long) {
    fun color() = argb
}

object MaterialLocals {
    val contentColor = LocalValue { ContentColorHolder(0xFF000000L) }
}

object AlphaLocals {
    val contentAlpha = LocalValue<Any> { 1f }
}

object Texts {
    /**
     * Only the text and a non-zero colour reach the record here, while Compose's Text also applies
     * the modifier, font, style, line and overflow settings.
     */
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onLayout: Any?, style: Any?, composer: S.w_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("Text", if (color != 0L) "$text #${java.lang.Long.toHexString(color)}" else text)
}

object IconViews {
    fun icon(painter: Any?, description: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Icon", "$painter \"$description\"")
}

object Progress {
    fun circular(composer: Composer) = composer.emit("ProgressIndicator")
}

class Palette(private val backgroundColor: Long) {
    fun background() = backgroundColor
}

object PaletteLocal {
    val LOCAL = LocalValue { Palette(0xFFFFFFFFL) }
    val KEY = LocalValue { ColorSet(0xFF0570DEL) }
}

class PopupState {
    var shown = false
}

/** The popup's fade in: alpha goes to 1, then the popup counts as shown. */
class FadeIn(val alpha: animation.Animator, val spec: Any?, val onShown: () -> Unit, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        alpha.animateTo(1f)
        onShown()
    }
}

/** The popup's scale in: scale goes to 1. */
class ScaleIn(val scale: animation.Animator, val spec: Any?, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scale.animateTo(1f)
}

/** A merged semantics block (kind 1: the popup's pane). */
data class SemanticsBlock(val kind: Int, val arity: Int)
