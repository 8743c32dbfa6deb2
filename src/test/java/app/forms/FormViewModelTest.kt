/*
 * Checks how FormViewModel combines field values with billing defaults. The form holds name, email
 * and phone text fields plus a billing section whose address element hides phone. The first value
 * of combinedFlow maps each field that is shown to its entry, and submitState reads Email.
 */
package app.forms

import addressform.IdentifierSpec
import addressform.Section
import addressform.SimpleTextElement
import addressform.SimpleTextFieldConfig
import addressform.SimpleTextFieldController
import arguments.BillingConfiguration
import arguments.BillingDetails
import arguments.FormArguments
import elements.BillingAddressElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormViewModelTest {
    private fun text(id: IdentifierSpec, value: String) = SimpleTextElement(id, SimpleTextFieldController(SimpleTextFieldConfig(0), value))

    @Test
    fun defaultsFillEmptyFieldsAndHiddenFieldsAreLeftOut() {
        val billing = Section(IdentifierSpec.of("billing"), listOf(BillingAddressElement(IdentifierSpec.of("address"), MutableStateFlow(setOf(IdentifierSpec.Phone)))))
        // Name starts empty, so BillingDetails' "Ann" fills it, while email keeps its own value.
        val elements = listOf(text(IdentifierSpec.Name, ""), text(IdentifierSpec.Email, "a@b.co"), text(IdentifierSpec.Phone, "555"), billing)
        val form = FormViewModel(elements, FormArguments(BillingConfiguration(true), BillingDetails(name = "Ann")))
        val values = runBlocking { form.combinedFlow.first() } as Map<*, *>
        // Phone is hidden by the billing element, so only two values remain, in element order.
        assertEquals(listOf("Ann", "a@b.co"), values.values.map { (it as addressform.FormFieldEntry).value })
        assertEquals(IdentifierSpec.Email, form.submitState.value)
        // With billing off and only the name and email fields, the first combined value is null.
        val bare = FormViewModel(elements.take(2), FormArguments(BillingConfiguration(false), BillingDetails(name = "Ann")))
        assertEquals(null, runBlocking { bare.combinedFlow.first() })
    }
}
