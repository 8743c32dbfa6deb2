/*
 * Single-argument callbacks for a country element, chosen by switchId. Id 0 turns a validate flag
 * into the field's current error, id 1 reports a TextFieldState's validity, and any other id
 * returns its String argument unchanged.
 */
package addressform

import kotlin.jvm.internal.Lambda

class CountryFieldLambda(private val owner: CountryElementState, private val switchId: Int) : Lambda<Any?>(
    1
), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (this.switchId) {
            0 -> {
                val validateSelection = p0 as Boolean
                val resolvedLabel = (owner.fieldState.value as TextFieldState).getError()
                // The error is returned only when one exists and validation is requested; for
                // example, validateSelection false gives null.
                return if (resolvedLabel == null || !validateSelection) {
                    null
                } else {
                    resolvedLabel
                }
            }
            1 -> {
                val fieldState = p0 as TextFieldState
                val valid: Boolean
                if (!fieldState.isValid()) {
                    fieldState.isValid()
                    valid = false
                } else {
                    valid = true
                }
                return valid
            }
            else -> {
                val text = p0 as String
                return text
            }
        }
    }
}
