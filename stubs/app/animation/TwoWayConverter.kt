// Stand-in for Compose's TwoWayConverter (animation-core): a value to its vector and back.
package app.animation

class TwoWayConverter(@JvmField val convertToVector: (Any?) -> Any?, @JvmField val convertFromVector: (Any?) -> Any?)
