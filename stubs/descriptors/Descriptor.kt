// Stand-in for kotlinx.serialization's SerialDescriptor under an invented name (type only).
package descriptors

interface Descriptor
