/*
 * Drives payment UI functions and helpers under Robolectric. Composable ones run through drawn,
 * which records what a Composer emitted as strings that the tests match. Plain helpers are called
 * directly and their results compared: string resolution, flows, tween defaults, save consent,
 * selection ranges, key encoding and view models.
 */
package stripe.ui.compose

import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentUiUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs body on a fresh Composer in which LocalContext is the Robolectric application, so
     * composables that read resources work. Returns the list the Composer recorded as emitted.
     */
    private fun drawn(body: (S.w_2) -> Unit): List<String> =
        Composer().apply { provide(arrayOf(LocalContext.b(context))) { body(this) } }.emitted

    @Test
    fun signUpSectionShowsItsMerchantAndTheEmailOnceExpanded() {
        val model = T8.n("Shop", listOf(T8.G_2.Email))
        assertTrue("Text(Pay faster at Shop and thousands of businesses. #ff30313d)" in drawn { signUpSection(model, true, {}, null, it, 0) })
        // toggleExpanded changes the same model in place, so the second draw shows the email field
        // only because of the expanded state.
        model.toggleExpanded()
        assertTrue("EmailField()" in drawn { signUpSection(model, true, {}, null, it, 0) })
    }

    @Test
    fun manageButtonsDrawTheirIcons() {
        val method = u9.p_2(u9.Method("pm_1"), label = "Visa")
        assertTrue(drawn { manageDeleteButton(method, {}, it, 0) }.any { it.startsWith("Icon(painter 2131231147") })
        assertTrue(drawn { editPaymentMethodButton(method, null, it, 0) }.any { it.startsWith("Icon(painter 2131231074") })
    }

    @Test
    fun googlePayButtonMakesItsViewWithItsOptions() {
        // The false argument is what gives "disabled" in the recorded view. The theme, the type,
        // the 8f radius and the allowed-methods string all appear in it as passed.
        assertEquals(listOf("AndroidView(GooglePayButton(Light, Buy, radius=8, [card]) disabled)"),
            drawn { googlePayButton({}, "[card]", null, I6.a_2.Light, I6.b_2.Buy, 8f, false, it, 0) })
    }

    @Test
    fun bulletWithoutIconDrawsADotAndTheRestartLambdasDrawAgain() {
        val bullet = E8.a_2(C8.z_2("Title"), C8.z_2("Detail"), null)
        val emitted = drawn { bulletItem(bullet, {}, it, 0) }
        assertTrue(emitted.any { it.startsWith("Spacer(size(20.0).aspectRatio(0.0).padding(6.0)") })
        assertEquals(2, emitted.count { it.startsWith("OptionRow(") })
        // The restart lambdas as bulletItem, bulletIcon and walletPlaceholder hand them to their scopes.
        assertEquals(emitted.filter { it.startsWith("OptionRow(") }, drawn { O9.G0_2(bullet, { _: Any? -> }, 0, 12).invoke(it, 1) }.filter { it.startsWith("OptionRow(") })
        assertEquals(listOf("Image(https://b.test/i.png)"), drawn { Z7.h_2(0, 5, C8.w_2("https://b.test/i.png")).invoke(it, 1) })
        assertEquals(listOf("Text(WalletScreen)"), drawn { S8.a_2(0, 4).invoke(it as Composer, 1) })
    }

    @Test
    fun disabledLabelFadesItsText() {
        // Disabled text keeps the RGB of 0xFF000000, but its alpha drops from ff to 99, which is
        // 153 of 255, or 60%. Enabled text keeps the colour as passed.
        assertEquals(listOf("Layout", "Text(Card #99000000)"), drawn { iconLabel(null, "Card", 0xFF000000L, ui.Modifier(), false, it, 0, 1) })
        assertEquals(listOf("Layout", "Text(Card #ff000000)"), drawn { iconLabel(null, "Card", 0xFF000000L, ui.Modifier(), true, it, 0, 1) })
    }

    @Test
    fun theSaveableStateHolderIsMadeOverTheParentRegistry() {
        val parent = a0.i_2()
        var holder: Any? = null
        // The outer provide puts parent under a0.k_2.a, and the same local is read back inside the
        // holder's content. The value read there is a G.L_2 whose state is parent, so the holder
        // is built over the parent registry.
        drawn { it.provide(arrayOf(a0.k_2.a.b(parent))) { provideSaveableStateHolder({ c, _ -> holder = (c as S.w_2).l(a0.k_2.a) }, it, 0) } }
        assertEquals(parent, (holder as G.L_2).state)
    }

    @Test
    fun unsetThemeColorsComeFromTheThemeAndResources() {
        var colors: O9.f1_2? = null
        drawn { colors = rememberPaymentColors(it) }
        assertEquals(0xFFE0E6EBL, colors!!.c)
        // The expected 0x9B (155) equals 255 × (1 − 0.5 × 200/255). That fits the second colour's
        // alpha 0xC8 (200) being halved and mixed over white, with an opaque result.
        assertEquals(0xFF9B9B9B.toInt(), blendColorAlpha(0.5f, 0xFFFFFFFF.toInt(), 0xC8000000.toInt()))
    }

    @Test
    fun resolvableStringsResolveTheirResourcesAndArguments() {
        assertEquals("Pay faster at Shop and thousands of businesses.", ofFormattedResource(2131952258, arrayOf<Any?>("Shop"), emptyList<Any?>()).resolve(context))
        // Resource entries in the list are resolved to their text. Other values, such as 7, pass
        // through unchanged and keep their position.
        assertEquals(listOf("Save your info for secure 1-click checkout", 7), resolveFormatArgs(context, listOf(ofResource(2131952065), 7)).toList())
        assertEquals("2 of 3", ofFormatted("%d of %d", 2, 3).resolve(context))
    }

    @Test
    fun combinedStateFlowsFollowTheirSources() {
        val a = kotlinx.coroutines.flow.MutableStateFlow<Any?>("a")
        // a is changed after the flow is built and no collector runs, yet value already reads
        // "cb". Reading value reflects the sources' current values.
        val both = combineAsStateFlow(a, createStateFlow("b") as kotlinx.coroutines.flow.StateFlow<*>) { x, y -> "$x$y" }
        a.value = "c"
        assertEquals("cb", both.value)
    }

    @Test
    fun tweenDefaultsTakeTheMaskAndANullEasingFails() {
        // Bit i of the mask marks argument i as taking its default. Mask 7 replaces all three,
        // giving 300, 0 and A.A_2.a. Mask 3 keeps the third argument, null, and the call throws
        // NullPointerException.
        assertEquals(A.t0_2(300, 0, A.A_2.a), createTweenSpecDefaults(1, 2, null, 7))
        assertTrue(runCatching { createTweenSpecDefaults(1, 2, null, 3) }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun saveConsentAndFutureUsageFollowTheBehavior() {
        assertEquals(false, shouldShowSaveConsent("card", b9.p_2, e9.V0_2(null, "{\"card\":{\"setup_future_usage\":\"on\"}}"), true))
        assertEquals(true, shouldShowSaveConsent("card", b9.p_2, e9.V0_2(null, null), true))
        assertEquals(e9.a1_2.ALWAYS, resolveSetupFutureUsage(b9.o_2, true, D9.n.RequestReuse))
        assertEquals(e9.a1_2.LIMITED, resolveSetupFutureUsage(b9.n(), true, D9.n.NoRequest))
    }

    @Test
    fun selectionRangeSwapsBoundariesWhenReversed() {
        // Each expected value packs two ints into a Long, one in the high 32 bits and one in the
        // low: (1, 2) forward and (3, 2) once the last flag is true.
        assertEquals((1L shl 32) or 2L, selectionRange("hello", 2, 5, true, false))
        assertEquals((3L shl 32) or 2L, selectionRange("hello", 2, 5, true, true))
    }

    @Test
    fun keysEncodeUnderTheirAlgorithmsAndOthersFail() {
        assertEquals("1.3.6.1.4.1.22554.3.1", createPrivateKeyInfo(Gc.a_2(shortArrayOf(1, 2)), null).privateKeyAlgorithm.algorithm.id)
        assertTrue(runCatching { createPrivateKeyInfo(c7.g_2(), null) }.exceptionOrNull() is java.io.IOException)
        val state = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).use { o -> o.writeObject(Mc.b_2(7)) } }.toByteArray()
        // The first five bytes, 00 80 00 00 00, read big-endian give 2^31, the index checked
        // below. Sixteen zero bytes and the serialized Mc.b_2 state follow.
        val multiTree = Mc.q_2("SHA-256", Mc.MtParams(Mc.Params(2, 4), 40, 2), byteArrayOf(0, -128, 0, 0, 0) + ByteArray(16) + state)
        assertEquals(1L shl 31, org.bouncycastle.pqc.asn1.XMSSMTPrivateKey.getInstance(createPrivateKeyInfo(multiTree, null).parsePrivateKey()).index)
        val field = Vc.b_2(4, 19)
        val matrix = createCheckMatrix(field, Vc.e_2(field, intArrayOf(1, 0, 1)))
        assertEquals(listOf(8, 16), listOf(matrix.a, matrix.b))
    }

    @Test
    fun viewsLifecycleOwnerGetsTheSelectionViewModel() {
        val owner = object : androidx.lifecycle.F_2, androidx.lifecycle.ViewModelStoreOwner {
            override val viewModels = mutableMapOf<String, androidx.lifecycle.ViewModel>()
            override fun lifecycle(): androidx.lifecycle.Lifecycle = throw UnsupportedOperationException()
        }
        var made: Any? = null
        // The owner is found through the view's tag. Its lifecycle() throws, so the call passes
        // only if it never asks for the lifecycle. The new view model is stored under its class
        // name.
        withLifecycleViewModel(android.view.View(context).apply { tag = owner }, null) { _, model -> made = model }
        assertTrue(made is payment.viewmodel.SelectionViewModel)
        assertEquals(setOf("payment.viewmodel.SelectionViewModel"), owner.viewModels.keys)
    }
}
