// Stand-in for a merged class of library functions (invented name): the ones the code calls.
package shared

import builders.DescriptorFactory
import descriptors.Descriptor

object SharedKit {
    fun descriptor(name: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor =
        DescriptorFactory.build(name, kind, typeParameters)
}
