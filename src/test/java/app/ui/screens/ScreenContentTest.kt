/*
 * Composes each screen lambda once against a fake Composer and compares the nodes it emitted, in
 * order. The render helper wraps every body in a provided LocalContext, since some content reads
 * resources through it. Lambdas are invoked directly with their scope, the composer and a flags
 * value, as the composable calling convention passes them.
 */
package app.ui.screens

import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import runtime.Composer
import ui.EmptyModifier

/** The sheet's composables, run once: the nodes they emit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenContentTest {
    /**
     * Provides the application as LocalContext, runs the body, and returns every emitted node in
     * emission order.
     */
    private fun render(body: (Composer) -> Unit): List<String> {
        val composer = Composer()
        composer.provide(arrayOf(LocalContext.b(RuntimeEnvironment.getApplication()))) { body(composer) }
        return composer.emitted
    }

    @Test
    fun theStatusAreaShowsTheFallbackForAPlaceholderAndTheAddedCardOtherwise() {
        val scope = object : animation.AnimatedVisibilityScope {}
        // A PlaceholderContent target shows a layout and the fallback text "Saving"; any other
        // ContentState ends with the added-card text.
        assertEquals(listOf("Layout", "Text(Saving)"), render { AnimatedContentContent({}, PlaceholderContent, "Saving", false).invoke(scope, false, it, 0) })
        assertEquals("Text(Card added)", render { AnimatedContentContent({}, ContentState(), "Saving", false).invoke(scope, false, it, 0) }.last())
        assertEquals(listOf("Text(Add card)"), render { ButtonLabelContent.BUTTON.invoke(object : boxlayout.ColumnScope {}, it, 0) })
    }

    @Test
    fun aSavedRowButtonAndItsSubtitle() {
        val row = RowButtonContent(1, "Visa", images.ImageSource("visa"), false, "Expires", false)
        // The subtitle follows the row button as its own Text node.
        assertEquals(listOf("RowButton(#1 Visa icon=visa disabled)", "Text(Expires)"), render { row.invoke(object : boxlayout.RowScope {}, it, 0) })
    }

    @Test
    fun aRestartCallsTheInputFieldAgainWithItsArguments() {
        val field = InputFieldContent(1f, 1, "42", images.ImageSource("card"), "Number", true, false, true, EmptyModifier.instance, DeferredAction({ it: Any? -> it }, listOf(0), 0), 0)
        // Invoking with only the composer and a flags value composes again from the arguments held
        // by the constructor, so the value, hint and icon reappear in one node marked as an error.
        assertEquals(listOf("InputField(\"42\" hint=\"Number\" icon=card error)"), render { field.invoke(it, 1) })
    }

    @Test
    fun theReceiptPreviewShowsItsIconAndDescription() {
        // The icon is given by resource name, with its description as the text in quotes.
        assertEquals(listOf("Icon(@drawable/ic_receipt_large \"Ticket info\")"), render { PreviewContent.PREVIEW_TWO.invoke(it, 0) })
    }
}
