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

/** Compose's Arrangement and Row under invented names: the row's measure policy. */
object Arrangements {
    @JvmField val rowArrangement: Any = "Start"
}

object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.Composer): Any = "Row($arrangement, $alignment)"
}
