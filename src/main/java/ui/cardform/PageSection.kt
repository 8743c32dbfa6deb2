/*
 * Declares what a payment sheet page gives its host: its result as a state flow, paddings,
 * visibility and width flags, its placement, its content flow, hidden and error flows, and a
 * composable that draws it. PaymentResult pairs the go-on flag with an optional button label.
 * ErrorTextMapper turns a controller error into the text shown.
 */
package ui.cardform

import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One page of the payment sheet as its navigator and scaffold read it. */
interface PageSection {
    val stateFlow: V_2<PaymentResult>
    val paddingStart: Float
    val paddingEnd: Float
    val paddingBottom: Float
    val isVisible: Boolean
    val isFullWidth: Boolean
    /**
     * Typed with the placement enum, so a page is either FullPage or PrimaryButtonAnchored.
     */
    val sectionType: SuccessResult
    val contentFlow: l0_2<*>

    fun hiddenFlow(visible: Boolean): l0_2<Boolean>

    fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*>

    @Composable
    fun RenderContent(modifier: Modifier)
}

/** A page's result: whether it lets the sheet go on, and the primary button's own label, if any. */
data class PaymentResult(val isSuccess: Boolean, val label: ResultLabel?)

data class ResultLabel(val text: Any)

/** Where a page shows: on the full sheet, or anchored to the primary button. */
enum class SuccessResult { FullPage, PrimaryButtonAnchored }

/** The pages' paddings, in dp. */
object PaddingDefaults {
    const val end = 20f
    const val bottom = 20f
    const val anchoredBottom = 8f
}

/** Maps a page controller's current error to the text the page shows (none for a blank one). */
class ErrorTextMapper private constructor() : (Any?) -> Any? {
    /**
     * Only a non-blank String becomes text. Null, a non-String error and "  " all give null.
     */
    override fun invoke(error: Any?): Any? = (error as? String)?.takeIf { it.isNotBlank() }

    companion object {
        /**
         * The single shared instance. The private constructor stops others from being made.
         */
        @JvmField val INSTANCE = ErrorTextMapper()
    }
}
