// Stand-in for kotlinx.serialization's DeserializationStrategy under an invented name: hands on to it.
package serialization

typealias Deserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
