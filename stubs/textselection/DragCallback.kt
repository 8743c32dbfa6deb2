// Stand-in for Compose's drag callback (onDrag) under an invented name.
package textselection

fun interface DragCallback {
    fun invoke(change: input.PointerChange, dragAmount: geometry.PackedOffset)
}
