// Stand-in for Compose's SemanticsNode (ui): an id and its configuration.
package semantics

class SemanticsNode(@JvmField val id: Int, private val config: SemanticsScope = SemanticsScope()) {
    fun getConfig() = config

    override fun toString() = "node $id"
}
