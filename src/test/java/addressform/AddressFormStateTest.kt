/*
 * Robolectric tests for the address form and for SwitchFunction1 lambdas chosen by kind number.
 * They cover how the country choice drives the address fields, the phone country and the
 * autocomplete icon. They also cover the address element's routes, autocomplete queries, the
 * payment launcher's options, fade transition specs, and the results of a required checkbox and a
 * code field.
 */
package addressform

import addressflow.AutocompleteViewModel
import app.bridge.MultiKindHolder
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import launch.PaymentLauncherHost
import navigation.RouteGraphBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.PaymentLauncher
import payment.inject.InstanceProvider
import payment.sheet.PaymentLauncherFactory
import results.ActivityLauncher

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddressFormStateTest {
    @Test
    fun countryPicksItsFieldsPhoneCountryAndAutocompleteIcon() {
        // Only US is in the type's country set; the icon checks below depend on that.
        val type = CondensedAddressType("key", setOf("US"), PhoneNumberState.OPTIONAL) { }
        // The initial Line1 value reappears in the combined values. US and GB are the countries
        // the form offers.
        val form = AddressFormState(IdentifierSpec.of("address"), mapOf(IdentifierSpec.Line1 to "1 Main"), type, setOf("US", "GB"),
            sectionElement = null, autocompleteMap = null)
        form.countryElement.controller.onRawValueChange("US")
        // Index 2 follows the merge order of name, country, then the address fields, so it is the
        // first address field, Line1.
        val values = form.combinedFlow.value as List<*>
        assertEquals(IdentifierSpec.Line1 to "1 Main", values[2])
        // Choosing the address country also sets the phone field's country dropdown.
        assertEquals("US", form.phoneNumberElement.controller.countryDropdownController.rawFieldValue.value)
        val line1 = form.addressSchemas.primary.getValue("US").first()
        assertEquals(2131231148, (line1.controller.config.trailingIcon.value as TrailingIcon).idRes)
        form.countryElement.controller.onRawValueChange("GB")
        // Read only for its effect, so the form has handled the switch to GB before the icon
        // check.
        form.combinedFlow.value
        assertNull(form.addressSchemas.primary.getValue("GB").first().controller.config.trailingIcon.value)
    }

    @Test
    fun navGraphHasTheInputAndAutocompleteRoutes() {
        val graph = RouteGraphBuilder()
        // Kind 7 over the activity registers the graph's routes. The assert fixes both route names
        // and their order.
        SwitchFunction1(7, AddressElementActivity()).invoke(graph)
        assertEquals(listOf("InputAddress", "Autocomplete?country={country}"), graph.routes.keys.toList())
    }

    @Test
    fun eachQueryStartsALookup() {
        val viewModel = AutocompleteViewModel()
        // Kind 8 passes one query to the view model. The lookup is posted, so the main looper is
        // idled before queries is read.
        SwitchFunction1(8, viewModel).invoke("1 Main")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("1 Main"), viewModel.queries)
    }

    @Test
    fun launcherTakesLoggingAndProductUsageFromTheFactory() {
        // The first and third providers give the logging flag and the product usage that the
        // launcher factory reads. 28 is the holder's kind.
        val providers = MultiKindHolder(InstanceProvider(true), 28, InstanceProvider(setOf("PaymentSheet")))
        // The host's lambda returns 7, which becomes the launcher's status bar colour.
        val launcher = SwitchFunction1(6, PaymentLauncherHost(PaymentLauncherFactory(providers)) { 7 }).invoke(ActivityLauncher("l")) as PaymentLauncher
        assertEquals(Triple(7, true, setOf("PaymentSheet")), Triple(launcher.statusBarColor, launcher.enableLogging, launcher.productUsage))
    }

    @Test
    fun transitionsTakeTheirSpecForEnterAndExitAndTheDefaultOtherwise() {
        val spec = anim.FiniteSpec("tween(300)")
        val fade = SwitchFunction1(19, transition.FadeTransition(runtime.StateValue(transition.FadeSpec(spec)), runtime.StateValue(null)))
        // Going from PreEnter to Visible uses the spec held by the first state.
        assertEquals(spec, fade.invoke(anim.Segment(transition.EnterExitPhase.PreEnter, transition.EnterExitPhase.Visible)))
        // Going from Visible to PostExit falls back to the default because the second state holds
        // null. PostExit to PreEnter also gets the default.
        assertEquals(transition.TransitionDefaults.defaultFadeSpec,
            fade.invoke(anim.Segment(transition.EnterExitPhase.Visible, transition.EnterExitPhase.PostExit)))
        assertEquals(transition.TransitionDefaults.defaultFadeSpec,
            fade.invoke(anim.Segment(transition.EnterExitPhase.PostExit, transition.EnterExitPhase.PreEnter)))
    }

    @Test
    fun requiredCheckboxAndCodeReportTheirState() {
        // Kind 1 maps an unchecked required box to its field error. Kind 3 turns the code text
        // into one entry whose flag is false.
        assertEquals(FieldError(2131952049, null), SwitchFunction1(1, RequiredCheckboxController(true)).invoke(false))
        assertEquals(listOf(IdentifierSpec.of("otp") to FormFieldEntry("12345", false)), SwitchFunction1(3, CodeElement(IdentifierSpec.of("otp"))).invoke("12345"))
    }
}
