// Stand-in for kotlinx.serialization's buildSerialDescriptor (invented name).
package builders

import descriptors.Descriptor

object DescriptorFactory {
    fun build(name: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor {
        require(name.isNotBlank()) { "Blank serial names are prohibited" }
        // Type parameters become unnamed elements here, whereas kotlinx.serialization keeps them
        // apart from elements.
        return Descriptor(name, kind, typeParameters.map { "" to it })
    }
}
