/*
 * Captures a phone field's arguments and, when invoked with a composer and change flags, renders
 * PhoneField with them. The incoming flags are read but ignored. Instead, changedBits with its
 * lowest bit set is passed through ComposeTools.updateFlags, and defaultBits is passed through
 * unchanged.
 */
package addressform

import fields.PhoneField
import input.InputHandle
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.ComposeTools
import ui.UiModifier

class FormFieldContent(
    private val enabled: Boolean,
    val controller: PhoneNumberController,
    private val modifier: UiModifier,
    private val onBlur: (Any?, Any?) -> Any?,
    private val requestFocus: Boolean,
    private val showLabel: Boolean,
    private val inputHandle: InputHandle,
    private val trailingContent: (Any?, Any?) -> Any?,
    private val imeAction: Int,
    private val changedBits: Int,
    private val defaultBits: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as ComposeContext
        (p1 as Number).toInt()
        val changed = ComposeTools.updateFlags(changedBits or 1)
        PhoneField.render(
            enabled,
            controller,
            this.modifier,
            onBlur,
            requestFocus,
            showLabel,
            inputHandle,
            trailingContent,
            imeAction,
            composer,
            changed,
            defaultBits
        )
        return Unit
    }
}
