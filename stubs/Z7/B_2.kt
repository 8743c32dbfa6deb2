// Stand-in for Compose's Image (foundation): emits an Image node with its painter.
package Z7

object B_2 {
    @JvmStatic fun i(painter: Any?, description: String?, modifier: ui.Modifier?, alignment: Any?, scale: Any?, alpha: Float, filter: Any?, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("Image", painter)
}
