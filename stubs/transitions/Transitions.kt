// Stand-in for Compose's AnimatedContent pieces (z-index, the content's target sizes, the size
// transform) under invented names.
package transitions

class FloatState(var value: Float) {
    fun floatValue() = value
}

class ZIndexModifier(@JvmField val zIndex: FloatState)
class ContentTransitionScope(@JvmField val targetSizeMap: Map<Any?, Any?>)
class SizeModifier(@JvmField val sizeTransform: runtime.StateValue)
class SizeSpec(@JvmField val sizeAnimationSpec: (Any?, Any?) -> Any?)
