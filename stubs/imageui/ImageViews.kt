// Stand-in for Compose foundation's Image (invented name): emits an Image node.
package imageui

import runtime.Composer

object ImageViews {
    /**
     * Ignores modifier, alignment, scale and alpha; Compose's Image draws with them.
     */
    fun image(painter: Any?, description: String?, modifier: Any?, alignment: Any?, scale: Any?, alpha: Float, filter: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Image", "$painter \"$description\"" + (filter?.let { " $it" } ?: ""))
}
