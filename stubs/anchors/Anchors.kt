// Stand-ins for Compose's anchored draggable (foundation, invented names): the state's anchors by
// value, its pending and current targets, the drag scope's offset, and the node holding a density.
package anchors

class AnchorDragScope {
    @JvmField var offset = 0f

    companion object {
        @JvmStatic fun dragTo(scope: AnchorDragScope, offset: Float) {
            scope.offset = offset
        }
    }
}

class AnchoredState(private val anchors: Map<Any?, Float>) {
    @JvmField val dragScope = AnchorDragScope()
    @JvmField val pendingTarget: Any? = state.SnapshotValue(null)
    @JvmField val currentTarget: Any? = state.SnapshotValue(null)

    fun anchors() = anchors
}

class DensityNode {
    @JvmField var density: unit.ScreenDensity? = null
}
