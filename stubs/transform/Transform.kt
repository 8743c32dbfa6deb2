// Stand-ins for a transformed layout (payment SDK, invented names): its offset and spec.
package transform

class Offset(val x: Float, val y: Float)

class TransformState(val offset: Offset)

class TransformSpec(val name: String)

object TransformComposables {
    fun transformed(spec: TransformSpec, values: Map<*, *>, composer: runtime.Composer, changed: Int, defaults: Int) = composer.emit("Transformed", "${spec.name} $values")
}
