/*
 * Tests the small functions that turn field values into form entries and decide when errors show.
 * It also tests a phone field's content, checked through the nodes a test Composer records.
 */
package addressform

import input.InputHandle
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import runtime.Composer
import ui.BaseModifier

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormEntryFunctionsTest {
    @Test
    fun fieldValuesBecomeEntriesAndErrorsShowWhenAsked() {
        // entryForValue takes the flag first and the value second, and entryForFieldValue takes
        // them the other way round. Both build FormFieldEntry(value, flag).
        assertEquals(FormFieldEntry("x", true), FormEntryFunctions.entryForValue.invoke(true, "x"))
        assertEquals(FormFieldEntry("x", false), FormEntryFunctions.entryForFieldValue.invoke("x", false))
        val invalid = TextFieldState(false, FieldError(2131952049, null))
        // An invalid field that carries an error reports it as visible even when the second
        // argument is false.
        assertEquals(true, FormEntryFunctions.fieldErrorVisibility.invoke(invalid, false))
        val country = CountryElementState(MutableStateFlow(invalid), CountryConfig(setOf("US")))
        // Kind 0 returns the country field's error when passed true and null when passed false, so
        // its argument decides whether the error shows.
        assertEquals(FieldError(2131952049, null), CountryFieldLambda(country, 0).invoke(true))
        assertNull(CountryFieldLambda(country, 0).invoke(false))
    }

    @Test
    fun phoneFieldContentDrawsTheFieldAndItsTrailingIcon() {
        val composer = Composer()
        val controller = PhoneNumberController("4155550100", false, DropdownFieldController(CountryConfig(setOf("US")), "US"))
        FormFieldContent(true, controller, BaseModifier.empty, { _, _ -> null }, false, true, InputHandle(),
            FormEntryFunctions.trailingIconContent, 6, 0, 0).invoke(composer, 0)
        // Two nodes are expected: the phone field showing the dropdown's US, the number and its
        // label, then the trailing icon at size 8.
        assertEquals(listOf("PhoneField(US 4155550100 labelled)", "Icon(field_trailing_icon 2131231061 size(8))"), composer.emitted)
    }
}
