// Stand-ins for Compose UI's layout coordinator and draw modifier node under invented names.
package layout

import modifier.ModifierNode

class Coordinator(val wrapped: Coordinator? = null) {
    var layerInvalidations = 0

    fun invalidateLayer() {
        layerInvalidations++
    }
}

class DrawNode(name: String) : ModifierNode(name) {
    var invalidations = 0

    fun invalidate() {
        invalidations++
    }
}

/** Compose's Row under an invented name: the row's measure policy. */
object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.Composer): Any = "Row($arrangement, $alignment)"
}
