/*
 * Sets the semantics of a saved payment option: a fixed test tag, the selected state, and the
 * label as text. When the option is not expanded, it is also marked disabled, so collapsed rows
 * report as unavailable.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import text.RichText

class SavedPaymentSemantics(
    val label: String,
    val isSelected: Boolean,
    val isExpanded: Boolean
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val receiver = target as SemanticsReceiver
        SemanticsSetters.setTestTag(receiver, "PaymentSheetSavedPaymentOption")
        SemanticsKeys.selectedKey.setValue(receiver, SemanticsSetters.properties[15], isSelected)
        SemanticsSetters.setText(
            receiver,
            RichText(6, label, null)
        )
        if (!isExpanded) {
            SemanticsSetters.markDisabled(receiver)
        }
        return Unit
    }
}
