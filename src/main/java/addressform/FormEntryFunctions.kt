/*
 * Two-argument callbacks kept as companion singletons, each choosing its behavior by kind. Several
 * build a FormFieldEntry from a completeness flag and a string, two ask a TextFieldState whether
 * to show an error, and one formats a value. Two are composable bodies that either skip or draw.
 */
package addressform

import forms.FormFieldEntry
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.ComposeTools
import ui.BaseModifier

class FormEntryFunctions(arity: Int, private val kind: Int) : Lambda<Any?>(
    arity
), (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? {
        when (this.kind) {
            0 -> {
                val isComplete = state as Boolean
                // Kinds 0, 4 and 7 take (flag, value), while kind 5 takes (value, flag); passing
                // arguments to the wrong singleton fails the casts.
                val value = event as String
                return FormFieldEntry(value, isComplete)
            }
            1 -> {
                val fieldState = state as TextFieldState
                return fieldState.shouldShowError(event as Boolean)
            }
            2 -> {
                val composer = state as ComposeContext
                // The group is skipped when the change bits masked with 0xb equal 2 and the
                // composer allows skipping; for example, 2 masks to 2 and skips, while 3 masks to
                // 3 and goes on, drawing nothing.
                if (((event as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val marker = ComposeTools.traceMarker
                }
                return Unit
            }
            3 -> {
                val composer = state as ComposeContext
                if (((event as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Draws a tintable trailing icon with the fixed modifier and flag arguments
                    // shown.
                    IconRenderer.render(
                        TrailingIcon(idRes = 2131231061, isTintable = true),
                        false,
                        androidx.compose.foundation.layout.d_2.l(BaseModifier.empty, 8),
                        composer,
                        432,
                        0
                    )
                }
                return Unit
            }
            4 -> {
                val isComplete = state as Boolean
                val value = event as String
                return FormFieldEntry(value, isComplete)
            }
            5 -> {
                val fieldValue = state as String
                val isComplete = event as Boolean
                return FormFieldEntry(fieldValue, isComplete)
            }
            6 -> {
                val value = state as String
                // The order is (value, formatter), and the formatter's result is returned as is.
                val formatter = event as ValueFormatter
                return formatter.format(value)
            }
            7 -> {
                val isComplete = state as Boolean
                val value = event as String
                return FormFieldEntry(value, isComplete)
            }
            else -> {
                val fieldState = state as TextFieldState
                return fieldState.shouldShowError(event as Boolean)
            }
        }
    }

    /**
     * Every constant fixes arity 2 and one kind; kind 8 falls to the else branch.
     */
    companion object {
        @JvmField
        val entryForValue = FormEntryFunctions(2, 0)

        @JvmField
        val errorVisibility = FormEntryFunctions(2, 1)

        @JvmField
        val emptyContent = FormEntryFunctions(2, 2)

        @JvmField
        val trailingIconContent = FormEntryFunctions(2, 3)

        @JvmField
        val looseEntryForValue = FormEntryFunctions(2, 4)

        @JvmField
        val entryForFieldValue = FormEntryFunctions(2, 5)

        @JvmField
        val formattedValue = FormEntryFunctions(2, 6)

        @JvmField
        val checkedEntryForValue = FormEntryFunctions(2, 7)

        @JvmField
        val fieldErrorVisibility = FormEntryFunctions(2, 8)
    }
}
