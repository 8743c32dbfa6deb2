/*
 * Given one snapshot of entries, hidden ids and known ids, filter keeps known, unhidden keys and
 * answers only if every kept entry is complete; of the properties, it reads only defaults.
 */
package app.forms

import addressform.FormFieldEntry
import addressform.IdentifierSpec
import kotlinx.coroutines.flow.Flow

/**
 * Turns a form's field entries into its values: the shown fields only (known identifiers, not
 * hidden), an empty field taking its default. Null while a shown field is incomplete.
 */
class FormValuesFilter(
    val fieldValues: Flow<Map<IdentifierSpec, FormFieldEntry>>,
    val hiddenIdentifiers: Flow<Set<IdentifierSpec>>,
    val identifiers: Flow<Set<IdentifierSpec>>,
    val defaults: Map<IdentifierSpec, String>,
) {
    fun filter(
        fieldValues: Map<IdentifierSpec, FormFieldEntry>,
        hiddenIdentifiers: Set<IdentifierSpec>,
        identifiers: Set<IdentifierSpec>,
    ): Map<IdentifierSpec, FormFieldEntry>? {
        val shown = fieldValues.filterKeys { it in identifiers && it !in hiddenIdentifiers }.mapValues { (id, entry) ->
            val default = defaults[id]
            // For example, an empty value with default "00000" becomes FormFieldEntry("00000",
            // true); without a default the entry is kept as it is.
            if (entry.value.isNullOrEmpty() && default != null) FormFieldEntry(default, true) else entry
        }
        // An empty map passes, since all holds on no entries.
        return shown.takeIf { it.values.all { entry -> entry.isComplete } }
    }
}
