// Stand-in for Compose's MutableInteractionSource (foundation, invented name).
package source

class InteractionSource {
    override fun toString() = "InteractionSource"
}
