/*
 * A section anchored to the primary button that reports showsButton true and starts with isVisible
 * false. Its content is derived from controller.q, its hidden state simply mirrors the caller's
 * visible argument, and RenderContent draws from the controller together with
 * cvcRecollectionState. As a Closeable, close passes controller.n to C_2.f.
 */
package ui.cardform

import K5.u0_2
import O9.B1_2
import O9.J_2
import Ob.C_2
import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.Closeable
import lambdas.IndexedLambda

class CvcRecollectionSection(
    val controller: J_2,
    val cvcRecollectionState: CvcControllerSource
) : PageSection, PaymentSelection, Closeable {
    override fun showsButton() = true
    override val stateFlow: V_2<PaymentResult> = u0_2.T(PaymentResult(true, null))

    override val paddingStart: Float = B1_2.e
    override val paddingEnd: Float = 0f
    override val paddingBottom: Float = PaddingDefaults.anchoredBottom

    override val isVisible = false
    override val isFullWidth: Boolean = true
    override val sectionType: SuccessResult = SuccessResult.PrimaryButtonAnchored
    /**
     * A getter, so each read builds a new value from IndexedLambda(23, this) and controller.q
     * instead of reusing one.
     */
    override val contentFlow: l0_2<*>
        get() = u0_2.N(IndexedLambda(23, this), controller.q)

    override fun hiddenFlow(visible: Boolean): l0_2<Boolean> {
        return u0_2.T(visible)
    }

    /**
     * Error text shows unless the input is both valid and edited. For example, valid=true,
     * edited=false still yields the resource id; only valid=true, edited=true yields null.
     */
    override fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*> {
        val text = if (!valid || !edited) {
            u0_2.F(
                2131952229
            )
        } else {
            null
        }
        return u0_2.T(text)
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        Y3.f_2.A(controller, cvcRecollectionState, modifier)
    }

    override fun close() {
        C_2.f(controller.n, null)
    }
}
