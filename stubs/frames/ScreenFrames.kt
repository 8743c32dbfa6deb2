// Stand-in for Financial Connections' sheet frame and top strip under an invented name: each
// records its node; the frame then runs its content.
package frames

import runtime.Composer

object ScreenFrames {
    @JvmStatic fun frame(config: config.FrameConfig, content: Any?, composer: Composer, changed: Int) {
        composer.emit("Frame", config.name)
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }

    @JvmStatic fun strip(modifier: ui.Modifier, kind: Int, style: composeutil.BarStyle, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Strip", "$modifier ${style.name}")
}
