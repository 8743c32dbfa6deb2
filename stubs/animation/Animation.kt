// Stand-ins for Compose's animation types (animation, invented names): the scope of an animated
// content and the enter/exit pair it switches with.
package animation

interface AnimatedVisibilityScope

data class ContentTransform(val enter: String, val exit: String)
