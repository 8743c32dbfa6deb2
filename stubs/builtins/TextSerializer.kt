// Stand-in for kotlinx.serialization's String serializer (invented name): its descriptor.
package builtins

import descriptors.Descriptor

object TextSerializer {
    val descriptor = Descriptor("kotlin.String", "STRING")
}
