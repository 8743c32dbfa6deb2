// Stand-ins for Compose UI's node factory and node reference under invented names.
package nodes

class NodeFactory(private val factory: () -> Any?) {
    fun create(): Any? = factory()
}

class NodeReference(val node: Any?)
