/*
 * A page section that is always visible, full width and drawn as a full page. Its hidden state and
 * content come from the controller, and RenderContent passes the controller and modifier to a_2.S.
 */
package ui.cardform

import K5.u0_2
import O9.T0_2
import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CardBrandSection(
    val controller: Q9.r_2
) : PageSection {
    override val stateFlow: V_2<PaymentResult> = u0_2.T(PaymentResult(true, null))

    override val paddingStart: Float = 0f
    override val paddingEnd: Float = PaddingDefaults.end
    override val paddingBottom: Float = PaddingDefaults.bottom

    override val isVisible = true
    override val isFullWidth: Boolean = true
    override val sectionType: SuccessResult = SuccessResult.FullPage
    override val contentFlow: l0_2<*>
        get() = u0_2.T(q0.c_2.C(false, controller.r, T0_2.a))

    /**
     * Ignores visible; the hidden state is controller.w alone.
     */
    override fun hiddenFlow(visible: Boolean): l0_2<Boolean> {
        return controller.w
    }

    /**
     * Edited input gives null whatever valid is. Otherwise valid picks one resource id and invalid
     * another; for example, valid=false, edited=false takes the second id.
     */
    override fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*> {
        val text = if (edited) {
            null
        } else if (valid) {
            u0_2.F(2131952228)
        } else {
            u0_2.F(2131952157)
        }
        return u0_2.T(text)
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        android.support.v4.media.session.a_2.S(controller, modifier)
    }
}
