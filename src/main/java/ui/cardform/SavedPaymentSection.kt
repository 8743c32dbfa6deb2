/*
 * A visible, full-width, full-page section whose hidden state is fixed at construction and which
 * never reports an error. Content reads the controller afresh on every request, and close passes
 * controller.j to C_2.f.
 */
package ui.cardform

import K5.u0_2
import O9.T0_2
import Ob.C_2
import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.Closeable

class SavedPaymentSection(
    val controller: Q9.u_2,
    val hidden: Boolean
) : PageSection, Closeable {
    override val stateFlow: V_2<PaymentResult> = u0_2.T(PaymentResult(true, null))
    override val isVisible: Boolean = true

    override val paddingStart: Float = 0f
    override val paddingEnd: Float = PaddingDefaults.end
    override val paddingBottom: Float = PaddingDefaults.bottom

    override val isFullWidth: Boolean = true
    override val sectionType: SuccessResult = SuccessResult.FullPage
    /**
     * controller.h is invoked on every read and must return a Boolean, or the cast throws. Its
     * result fills the first slot, which is a constant in the other sections.
     */
    override val contentFlow: l0_2<*>
        get() = u0_2.T(
            q0.c_2.C(
                controller.h.invoke() as Boolean,
                controller.i,
                T0_2.a
            )
        )

    /**
     * visible is ignored; the constructor's hidden value is returned every time.
     */
    override fun hiddenFlow(visible: Boolean): l0_2<Boolean> {
        return u0_2.T(hidden)
    }

    override fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*> {
        // Always null, whatever valid and edited are.
        return u0_2.T(null)
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        k4.g_2.x(controller)
    }

    override fun close() {
        C_2.f(controller.j, null)
    }
}
