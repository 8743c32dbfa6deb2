/*
 * A full-page, not full-width section whose content and error text both come from controller.c,
 * read as a Ba.d_2. It never reports hidden, and close passes controller.k to C_2.f.
 */
package ui.cardform

import K5.u0_2
import Ob.C_2
import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.Closeable
import lambdas.IndexedLambda

class PageSectionWithClose(
    val controller: Q9.h_2
) : PageSection, Closeable {
    override val stateFlow: V_2<PaymentResult> = u0_2.T(PaymentResult(false, null))

    override val paddingStart: Float = 0f
    override val paddingEnd: Float = paddingStart
    override val paddingBottom: Float = PaddingDefaults.bottom

    override val sectionType: SuccessResult = SuccessResult.FullPage
    override val isVisible: Boolean = false
    override val isFullWidth: Boolean = false
    /**
     * Each read builds a new value; the cast throws ClassCastException if controller.c is not a
     * Ba.d_2.
     */
    override val contentFlow: l0_2<*>
        get() = u0_2.N(IndexedLambda(22, this), controller.c as Ba.d_2<*>)

    override fun hiddenFlow(visible: Boolean): l0_2<Boolean> {
        return u0_2.T(false)
    }

    override fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*> {
        // Uses the same controller.c as contentFlow, paired with ErrorTextMapper.INSTANCE, so the
        // error text and the content share one source.
        return u0_2.N(ErrorTextMapper.INSTANCE, controller.c as Ba.d_2<*>)
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        W3.a_2.g(controller)
    }

    override fun close() {
        // controller.k must be a Tb.e_2, or the cast throws.
        C_2.f(controller.k as Tb.e_2, null)
    }
}
