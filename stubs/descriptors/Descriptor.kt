// Stand-in for kotlinx.serialization's descriptors (invented names): a serial descriptor's name,
// kind and elements, and the builder of a class descriptor.
package descriptors

class Descriptor(val serialName: String, val kind: Any, val elements: List<Pair<String, Descriptor>> = emptyList()) {
    override fun toString() =
        if (elements.isEmpty()) serialName else "$serialName(${elements.joinToString { "${it.first}: ${it.second}" }})"
}

object DescriptorKinds {
    val CONTEXTUAL: Any = "CONTEXTUAL"
    val entryKind: Any = "ENUM_ENTRY"
}

class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elements = ArrayList<Pair<String, Descriptor>>()

    fun build(kind: Any) = Descriptor(serialName, kind, elements.toList())

    companion object {
        fun element(builder: DescriptorBuilder, name: String, descriptor: Descriptor) {
            require(builder.elements.none { it.first == name }) { "Element with name '$name' is already registered" }
            builder.elements.add(name to descriptor)
        }
    }
}
