// Stand-in for Compose's TextFieldSelectionManager (foundation): the field's value, the handle
// being dragged and where, the offset mapping and the field's state.
package textselection

class SelectionManager(
    private val value: input.EditingValue,
    @JvmField val draggingHandle: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val dragPosition: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val fieldState: textfield.FieldState?,
) {
    /**
     * Always identity; Compose's manager holds the visual transformation's offset mapping.
     */
    @JvmField val offsetMapping = OffsetMapping()

    fun currentValue() = value

    /** The identity mapping between the original and the shown text. */
    class OffsetMapping {
        fun toTransformed(offset: Int) = offset
    }
}
