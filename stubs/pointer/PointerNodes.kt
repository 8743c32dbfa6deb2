// Stand-in for Compose's pointer filter and coordinates nodes under invented names.
package pointer

class PointerFilterNode(@JvmField val filter: (input.PointerChange) -> Any?)

class CoordinatesNode {
    @JvmField var coordinates: layout.Coordinates? = null
}
