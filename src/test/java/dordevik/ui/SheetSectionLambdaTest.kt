/*
 * Renders SheetSectionLambda and SheetContentLambda through a recording Composer and compares the
 * ordered list of emitted element descriptions. The same class is built with different constructor
 * argument lists, and each list selects a different section to draw, so every assertion pins the
 * output of one argument shape. draw wraps the section in a provided showTestControls value, while
 * draw2 invokes content directly.
 */
package dordevik.ui

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import elements.MultiItem
import elements.OTPElement
import elements.SingleItem
import focusing.FocusRequest
import gestures.ScrollTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SheetSectionLambdaTest {
    /**
     * Provides showTestControls set to testMode, runs the section inside it and returns what was
     * emitted, in order.
     */
    private fun draw(section: SheetSectionLambda, testMode: Boolean = false) = Composer().apply {
        provide(arrayOf(DebugLocals.showTestControls.b(testMode))) { section.invoke(this, 0) }
    }.emitted

    @Test
    fun sheetRootDrawsThePane() {
        assertEquals(listOf("Pane(NETWORKING_LINK_LOGIN_WARMUP)"),
            draw(SheetSectionLambda(FinancialConnectionsSheetNativeActivity(), false, Pane.NETWORKING_LINK_LOGIN_WARMUP, 0)))
    }

    @Test
    fun sectionsDrawTheirFieldsButtonsAndRows() {
        assertEquals(listOf("Button(testTag(simple_dialog_confirm_button))", "Text(Done)"), draw(SheetSectionLambda({ Unit }, "Done", true)))
        // With test controls shown, the OTP field gets a fill button and a spacer before the
        // six-digit input; without them only the input is drawn.
        assertEquals(listOf("TextButton(Fill test code)", "Spacer(fillMaxWidth(24.0))", "CodeInput(6 digits '')"),
            draw(SheetSectionLambda(OTPElement(6), true, FocusRequest(), 5), testMode = true))
        assertEquals(listOf("CodeInput(6 digits '')"), draw(SheetSectionLambda(OTPElement(6), true, FocusRequest(), 5)))
        // A MultiItem draws two layouts, then its items in order, then the trailing text.
        assertEquals(listOf("Layout", "Layout", "Item(a)", "Item(b)", "Trailing(c)"),
            draw(SheetSectionLambda(MultiItem(listOf(SingleItem("a"), SingleItem("b")), "c"), true, null, 9)))
    }

    @Test
    fun sheetContentDrawsTheRootAndTheAccountList() {
        val root = SheetContentLambda(config.FrameConfig("sheet"), FinancialConnectionsSheetNativeActivity(), nav.Navigator(listOf("consent")),
            runtime.StateValue(unit.Length(0f)), viewmodel.SheetState("CONSENT"), 0)
        assertEquals(listOf("BackHandler(enabled)", "Frame(sheet)", "SheetHost(consent CONSENT)"), draw2(root))
        // With no accounts, the list is drawn with no entries and not loading, followed by the
        // spanned text.
        val noText = SheetContentLambda(async.AsyncResult(accounts.AccountsData(null, emptyList<Any>())), null, handlers.EventHandler(),
            links.ClickHandler(), SpannedText(android.text.SpannableString("More")), 4)
        assertEquals(listOf("Layout", "AccountList(entries=false loading=false)", "Text(More)"), draw2(noText))
    }

    private fun draw2(content: SheetContentLambda) = Composer().apply { content.invoke(this, 0) }.emitted

    @Test
    fun theHeaderStripTakesTheRowsHeight() {
        val size = runtime.StateValue(unit.Length(48f))
        // The callback receives a packed size, with 300 in the high 32 bits and 100 in the low 32.
        // At density 2, the 100 becomes 50 and replaces the 48 held in size, which the strip shows
        // as size(50.0).
        sheet.SizeCallback(unit.ScreenDensity(2f), size, 0).invoke((300L shl 32) or 100L)
        val header = SheetContentLambda(unit.ScreenDensity(2f), content.ContentBlock("Link"), composeutil.BarStyle("default"), runtime.AnimatedState(0.25f), size)
        assertEquals("Strip(size(50.0).alpha(0.25) default)", draw2(header).last())
    }

    @Test
    fun scrollGoesToTheEndOrTheStart() {
        val target = ScrollTarget()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // With the flag true the scroll section returns true and moves the target to the given
        // 120; with it false the target goes back to 0. The Unconfined dispatcher lets work
        // started in scope run before invoke returns, so target can be read straight away.
        assertEquals(true, SheetSectionLambda(scope, true, target, 1).invoke(0, 120))
        assertEquals(120f, target.value)
        SheetSectionLambda(scope, false, target, 1).invoke(0, 120)
        assertEquals(0f, target.value)
    }
}
