// Stand-in for kotlinx.serialization's PolymorphicSerializer (invented name): its base class and
// annotations.
package serializers

class PolymorphicTypeSerializer(val baseClass: BaseClass, val annotations: List<Annotation> = emptyList())

class BaseClass(private val simpleName: String) {
    fun name(): String = simpleName
}
