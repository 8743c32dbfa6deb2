// Stand-ins for Compose UI's alignment lines under invented names: a layout node's owner of lines,
// its layer chain, and the registry that collects the lines of its children.
package nodes

import metrics.LineKey

/** A layer of a node's chain: its parent layer and the lines it holds. */
class LineLayer(val name: String, val parent: LineLayer?) {
    val lines = LinkedHashMap<LineKey, Int>()
    override fun toString() = name
}

class LineValues(var dirty: Boolean, val lineValues: Map<LineKey, Int>)

/** A node that owns alignment lines. */
class LineOwner(private val placed: Boolean, private val layer: LineLayer, private val values: LineValues) {
    var relayouts = 0
    fun isPlaced() = placed
    fun lines() = values
    fun coordinator() = layer
    fun layoutChildren() {
        relayouts++
        values.dirty = false
    }
}

/** Collects lines for its owner: each line's position from a layer, added up the chain. */
class LineRegistry(val owner: Any?) {
    val collected = LinkedHashMap<LineKey, Int>()

    fun linesOf(layer: LineLayer): Map<LineKey, Int> = layer.lines

    fun positionOf(layer: LineLayer, line: LineKey) = layer.lines.getValue(line)

    companion object {
        @JvmStatic fun add(registry: LineRegistry, line: LineKey, position: Int, layer: LineLayer) {
            registry.collected[line] = (registry.collected[line] ?: 0) + position
        }
    }
}
