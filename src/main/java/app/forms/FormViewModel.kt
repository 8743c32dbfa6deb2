/*
 * Builds reactive form output from a list of form elements. Each element's field value flow is
 * combined into one list of identifier and entry pairs. Those pairs, the hidden identifier sets
 * and defaults taken from billing details feed a FormValuesFilter, whose result is emitted on
 * combinedFlow. submitState separately picks the last text field identifier that is not hidden.
 * Declaration order matters: validationState is assigned before the second init block reads it.
 */
package app.forms

import addressform.FormElement
import addressform.FormFieldEntry
import addressform.IdentifierSpec
import addressform.Section
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.FlowValueAdapter
import arguments.FormArguments
import common.combineAsStateFlow
import common.stateFlowOf
import elements.BillingAddressElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class FormViewModel(
    val elements: List<FormElement>,
    val formArguments: FormArguments,
) : ViewModel() {
    /**
     * Assigned once in the second init block. It emits a new filtered value whenever any of the
     * three combined flows emits, but only after each of them has emitted at least once.
     */
    val combinedFlow: Flow<Any?>

    /**
     * Hidden identifiers of the first BillingAddressElement found among the fields of Section
     * elements. Elements that are not sections are not searched, and with no such element the flow
     * holds an empty set.
     */
    private val firstTextFieldIdentifierFlow =
        elements.filterIsInstance(Section::class.java)
            .flatMap { it.fields }
            .filterIsInstance(BillingAddressElement::class.java)
            .firstOrNull()
            ?.let { element ->
                element.hiddenIdentifiers
            } ?: stateFlowOf(emptySet<IdentifierSpec>())

    /**
     * Starts empty; its set is joined with the billing address element's hidden set in
     * validationState.
     */
    private val lastTextFieldIdentifierFlow = MutableStateFlow(emptySet<IdentifierSpec>())

    init {
        // Keeps one collection of the combined field value flows running for the lifetime of
        // viewModelScope; the emitted lists are discarded.
        viewModelScope.launch {
            buildElementsFlow().collect()
        }
    }

    /**
     * Set union of both hidden identifier sources, so an identifier hidden by either counts as
     * hidden; e.g. {Phone} and {Email} give {Phone, Email}.
     */
    val validationState =
        combineAsStateFlow(firstTextFieldIdentifierFlow, lastTextFieldIdentifierFlow) { elementIdentifiers, externalIdentifiers ->
            elementIdentifiers + externalIdentifiers
        }

    init {
        // Despite its name, this carries the identifiers of all current field values. Every
        // buildElementsFlow call creates a separate combined flow.
        val hiddenIdentifierFlow = buildElementsFlow().map { fieldValues -> fieldValues.map { it.first }.toSet() }
        // Turns the pairs into a map keyed by identifier; a repeated identifier keeps its last
        // entry, as toMap does.
        val hiddenIdentifierState = buildElementsFlow().map { fieldValues -> fieldValues.toMap() }
        // Default values from billing details. They are filled only when attachDefaults is set and
        // billing details are present, and each null detail is skipped, so the map may stay empty.
        val values = mutableMapOf<IdentifierSpec, String>()
        with(formArguments.billingConfiguration) {
            if (attachDefaults) {
                formArguments.billingDetails?.let { billingDetails ->
                    with(billingDetails) {
                        billingDetails.name?.let { name ->
                            values[IdentifierSpec.Name] = name
                        }
                        billingDetails.email?.let { email ->
                            values[IdentifierSpec.Email] = email
                        }
                        billingDetails.phone?.let { phone ->
                            values[IdentifierSpec.Phone] = phone
                        }
                        // Address fields are read only when the address itself is non-null.
                        address?.let { address ->
                            with(address) {
                                address.line1?.let { line1 ->
                                    values[IdentifierSpec.Line1] = line1
                                }
                                address.line2?.let { line2 ->
                                    values[IdentifierSpec.Line2] = line2
                                }
                                address.city?.let { city ->
                                    values[IdentifierSpec.City] = city
                                }
                                address.state?.let { state ->
                                    values[IdentifierSpec.State] = state
                                }
                                address.country?.let { country ->
                                    values[IdentifierSpec.Country] = country
                                }
                                address.postalCode?.let { postalCode ->
                                    values[IdentifierSpec.PostalCode] = postalCode
                                }
                            }
                        }
                    }
                }
            }
        }

        // The filter gets the same three flows and the defaults; its filter method below is called
        // with their latest values.
        val valuesFilter = FormValuesFilter(hiddenIdentifierState, validationState, hiddenIdentifierFlow, values)
        combinedFlow = combine(
            hiddenIdentifierState,
            validationState,
            hiddenIdentifierFlow,
        ) { fieldValues, hiddenIdentifiers, identifiers ->
            valuesFilter.filter(fieldValues, hiddenIdentifiers, identifiers)
        }
    }

    /**
     * Chooses the last text field identifier, in element order, that is not in the hidden set, or
     * null when all are hidden or there are none; e.g. [Name, Email, Phone] with Phone hidden
     * gives Email.
     */
    val submitState = elements.map { it.getTextFieldIdentifiers() }
        .let { flowList ->
            combineAsStateFlow(
                validationState,
                FlowValueAdapter(
                    if (flowList.isEmpty()) {
                        // With no elements this is a state flow of an empty identifier list, which
                        // gives a null submit result.
                        stateFlowOf(emptyList<List<IdentifierSpec>>().toList().flatten())
                    } else {
                        // Flattens each element's identifier list in element order. The adapter's
                        // value getter builds the same list from current values, so it can be
                        // combined with validationState as a state.
                        combine(flowList) { it.toList().flatten() }
                    },
                ) { flowList.map { it.value }.flatten() },
            ) { hiddenIdentifiers, identifiers ->
                identifiers.lastOrNull { it !in hiddenIdentifiers }
            }
        }

    /**
     * Returns every element's field values as one flattened list in element order. For an empty
     * element list it emits a single empty list instead of combining no flows.
     */
    fun buildElementsFlow(): Flow<List<Pair<IdentifierSpec, FormFieldEntry>>> {
        return if (elements.isEmpty()) {
            flowOf(emptyList())
        } else {
            val listOfFlows = elements.map { it.getFormFieldValueFlow() }
            combine(listOfFlows) { it.toList().flatten() }
        }
    }
}
