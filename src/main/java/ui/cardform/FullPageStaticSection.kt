/*
 * A full-page section with fixed answers: it is never hidden and always reports the same error
 * resource id. Its content is built from the controller's w, which must be a Q9.w_2.
 */
package ui.cardform

import K5.u0_2
import O9.T0_2
import Rb.V_2
import Rb.l0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FullPageStaticSection(
    val controller: C2.e_2
) : PageSection {
    override val stateFlow: V_2<PaymentResult> = u0_2.T(PaymentResult(false, null))

    override val paddingStart: Float = 0f
    override val paddingEnd: Float = paddingStart
    override val paddingBottom: Float = PaddingDefaults.bottom

    override val sectionType: SuccessResult = SuccessResult.FullPage
    override val isVisible: Boolean = false
    override val isFullWidth: Boolean = false
    /**
     * The cast throws ClassCastException if controller.w is any other type. The first argument is
     * true here, where CardBrandSection passes false.
     */
    override val contentFlow: l0_2<*>
        get() = u0_2.T(q0.c_2.C(true, (controller.w as Q9.w_2).b, T0_2.a))

    override fun hiddenFlow(visible: Boolean): l0_2<Boolean> {
        return u0_2.T(false)
    }

    override fun errorFlow(valid: Boolean, edited: Boolean): l0_2<*> {
        return u0_2.T(u0_2.F(2131952221))
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        Fb.a_2.q(controller)
    }
}
