/*
 * Checks that ViewModelFactory, given a kind number with that kind's arguments or producer, makes
 * the matching view model through ViewModelProvider and passes it the right inputs. made creates a
 * minimal ViewModelStoreOwner whose default extras carry the Robolectric application, so factories
 * that need the application find it there. A factory built from an array of initializers serves
 * only the exact classes it lists and throws for any other.
 */
package payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.bacs.BacsMandateData
import payment.bacs.BacsMandateViewModel
import payment.bacs.I9Args
import payment.confirmation.ConfirmationState
import payment.confirmation.ConfirmationViewModel
import payment.extras.ReadOnly
import payment.sheet.ModeSheetArguments
import payment.sheet.SheetArgumentsProducer
import payment.sheet.SheetViewModel

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewModelFactoryTest {
    /**
     * Each call creates a new owner with an empty view model map, so every made call builds a new
     * view model instead of finding a cached one.
     */
    private fun <T : ViewModel> made(factory: ViewModelProvider.Factory, type: Class<T>): T {
        val extras = CreationExtras().apply { set(ReadOnly.APPLICATION_KEY, RuntimeEnvironment.getApplication()) }
        val owner = object : ViewModelStoreOwner {
            override val viewModels = mutableMapOf<String, ViewModel>()
            override val defaultExtras = extras
        }
        // The provider asks the factory to create type and passes it the owner's default extras.
        return ViewModelProvider(owner, factory)[type]
    }

    @Test
    fun eachKindMakesItsViewModelFromItsArguments() {
        // The four strings given to I9Args come back in the same order in the view model's data.
        assertEquals(BacsMandateData("e", "n", "s", "a"), made(ViewModelFactory(I9Args("e", "n", "s", "a")), BacsMandateViewModel::class.java).data)
        // Kind 10 with a producer returning SetupMode gives a sheet view model that is not a
        // payment.
        val setup = made(ViewModelFactory(10, SheetArgumentsProducer { ModeSheetArguments(payment.model.SetupMode(null), false, setOf("x")) }), SheetViewModel::class.java)
        assertEquals(false, setup.isPayment)
        val controller = made(ViewModelFactory(12, payment.flowcontroller.ControllerArgsProducer {
            payment.flowcontroller.ControllerArgs(payment.flowcontroller.ControllerState(payment.flowcontroller.Customer("cus_1")))
        }), payment.flowcontroller.ControllerViewModel::class.java)
        assertEquals("cus_1", controller.customerPrefs.customerId)
        // The confirmation handler's args callback returns the same state the controller was made
        // with.
        assertEquals(controller.args.state, controller.confirmationHandler.argsCallback())
    }

    @Test
    fun theCustomerSheetsModulesKeepItsAnalytics() {
        val customer = made(ViewModelFactory(1, payment.customer.SelectionArgs("c", "i", null)), payment.customer.CustomerViewModel::class.java)
        // The modules nest: the customer's input 9 is a module factory, its input 1 is another
        // one, and that inner factory's input 3 equals the customer's input 10.
        val modules = (customer.inputs[9] as payment.modules.ModuleFactory).inputs[1] as payment.modules.ModuleFactory
        assertEquals(customer.inputs[10], modules.inputs[3])
    }

    @Test
    fun theCollectViewModelTakesTheArgumentsItsProducerReads() {
        // Kind 2 takes a DispatchingLambda that holds a state flow; the view model's args equal
        // the value in that flow.
        val args = app.animation.DispatchingLambda({ args: Any? -> args }, 3, kotlinx.coroutines.flow.MutableStateFlow(payment.collect.CollectArgs("cs_1")))
        assertEquals(payment.collect.CollectArgs("cs_1"), made(ViewModelFactory(2, args), payment.collect.CollectViewModel::class.java).args)
    }

    @Test
    fun selectionRepositoryLoadsTheSavedPublishableKeyThroughTheFactory() {
        k7.u_2.v = null
        k7.t_2(RuntimeEnvironment.getApplication()).a.edit().putString("key_publishable_key", "pk_test_7").commit()
        val selection = made(ViewModelFactory(0, RuntimeEnvironment.getApplication()), SelectionViewModel::class.java)
        // loader is the second element of the repository's dispatcher target; calling it returns
        // the key written just above, read through the factory's application.
        val loader = ((selection.repository as app.platform.channels.ChannelDispatcher).target as List<*>)[1] as () -> Any?
        assertEquals("pk_test_7", loader())
    }

    @Test
    fun linkAddressAndChallengeViewModelsTakeTheirProducersArguments() {
        val link = made(ViewModelFactory(8, payment.linkui.LinkArgsProducer { payment.linkui.LinkConfiguration("Shop", null) }),
            payment.linkui.LinkViewModel::class.java)
        assertEquals("Shop", link.configuration.merchantName)
        val address = made(ViewModelFactory(6, payment.address.AddressArgsProducer { payment.address.AddressArgs("US", "Jo") }),
            payment.address.AddressViewModel::class.java)
        // The repository is built from the producer's two strings: "Jo" becomes the name and "US"
        // the code.
        assertEquals("AddressRepository(AddressSource(name=Jo, code=US))", address.repository.toString())
        // The same PEM is passed to Encryption twice, once on its own and once as a one-element
        // list; the request factory then lists a single root, the CN=ds.example asserted below.
        val pem = "-----BEGIN CERTIFICATE-----\nMIIBQTCB6KADAgECAgkAshitRoL0wDAwCgYIKoZIzj0EAwIwFTETMBEGA1UEAxMKZHMuZXhhbXBsZTAeFw0yNjEyMTUyMDE5NTlaFw0zNjEyMTIyMDE5NTlaMBUxEzARBgNVBAMTCmRzLmV4YW1wbGUwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATxGq5qR+J2MNlk8pUJr8RU38/XtI573YVsuDmbP19Hvh4akHqy5v33aJLeW8g58udmje/Eb7plfYzv006YwKIEoyEwHzAdBgNVHQ4EFgQUuy8jGE0bOfERQN0NaEX6bT2gXkEwCgYIKoZIzj0EAwIDSAAwRQIhAKFZtlmMbHKF/MD6SWO+oRTYCfZp9Y+zC9Vy9ibc607XAiA3N1MF9zLmPrT9TpcJukVMzeAPG5QKRpXX/pEDp2psnw==\n-----END CERTIFICATE-----\n"
        val args = payment.challengeui.ChallengeArgs("txn", true, setOf("x"), payment.challengeui.Environment(false),
            payment.challengeui.ChallengeUiConfig(payment.challengeui.UiConfig(null)),
            payment.challengeui.SdkData(payment.challengeui.Encryption("ds", pem, listOf(pem), null)))
        val challenge = made(ViewModelFactory(9, payment.challengeui.ChallengeArgsProducer { args }), payment.challengeui.ChallengeViewModel::class.java)
        assertEquals(payment.threeds.LoggingMode.ENABLED, challenge.config.loggingMode)
        assertEquals("ChallengeRequestFactory(live=false, roots=[CN=ds.example])", challenge.config.requestFactory.toString())
    }

    @Test
    fun initializersMatchTheExactClassOrFail() {
        val confirm = ViewModelInitializer(ConfirmationViewModel::class.java) { ConfirmationViewModel(ConfirmationState("c", null, true)) }
        // A factory built from initializers matches on the exact class requested.
        val factory = ViewModelFactory(arrayOf<ViewModelInitializer<*>>(confirm))
        assertEquals("c", made(factory, ConfirmationViewModel::class.java).state.label)
        // Asking for a class without an initializer throws, and the message names the class in
        // full.
        val error = runCatching { made(factory, BacsMandateViewModel::class.java) }.exceptionOrNull()
        assertEquals("No initializer set for given class payment.bacs.BacsMandateViewModel", error?.message)
    }
}
