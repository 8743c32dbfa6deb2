// Stand-in for Compose's Placeable.PlacementScope and a measured item (ui) under invented names:
// placing records where an item went.
package placement

class LayoutItem(val name: String) {
    val placements = ArrayList<String>()
}

class PlacingScope {
    companion object {
        /** placeWithLayer$default: at x, y with the layer block. */
        @JvmStatic
        fun placeWithLayer(scope: PlacingScope, item: LayoutItem, x: Int, y: Int, layerBlock: Any?, mask: Int) {
            // Only records the spot as text; Compose places the item and applies the layer block.
            item.placements.add("($x,$y) layer=$layerBlock")
        }

        @JvmStatic
        fun placeAt(item: LayoutItem, x: Int, y: Int, zIndex: Float) {
            item.placements.add("($x,$y) z=$zIndex")
        }
    }
}
