/*
 * Tests PaymentLambda, a three-argument function whose case index picks the transform. Case 5
 * computes the saved-methods edit mode from the saved methods, the current method with its brand
 * flag, and a permission. Case 20 builds the card brand choice from the entered number, its
 * possible brands and the brand already chosen.
 */
package app.payment.selection

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The merged three-argument lambda's state transforms, through the variant their callers pass. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentLambdaTest {
    /**
     * Creates count saved methods named pm_0 upward, and the current method is always pm_0.
     */
    private fun editMode(count: Int, brandOnly: Boolean, allow: Boolean) =
        PaymentLambda(5, null).invoke(List(count) { "pm_$it" }, u9.p_2(u9.Method("pm_0", null), brandOnly), allow)

    @Test
    fun savedMethodsEditModeFollowsTheSelectionSizeThenTheBrandThenThePermission() {
        // No methods give NONE and two give MANAGE_ALL. With one method, the brand flag wins with
        // EDIT_CARD_BRAND, then the permission gives MANAGE_ONE, and neither gives NONE.
        assertEquals(
            listOf(Q9.J_2.NONE, Q9.J_2.MANAGE_ALL, Q9.J_2.EDIT_CARD_BRAND, Q9.J_2.MANAGE_ONE, Q9.J_2.NONE),
            listOf(editMode(0, true, true), editMode(2, true, true), editMode(1, true, false), editMode(1, false, true), editMode(1, false, false)),
        )
    }

    @Test
    fun aSingleBrandIsPreselectedAndWithoutBrandChoiceTheNumbersBrandsShowAsIcons() {
        val chooser = ja.t0_2(true, null)
        val single = PaymentLambda(20, chooser).invoke("4", listOf(e9.m.Visa), e9.m.Unknown) as addressform.U0_2
        // With Visa as the only possible brand, it is preselected and the choice is enabled.
        assertEquals(listOf("visa", true), listOf(single.current.code, single.enabled))
        // A chooser built with false gives an icon list for the number's brands instead of a
        // choice.
        val icons = PaymentLambda(20, ja.t0_2(false, null)).invoke("4", listOf(e9.m.Visa), e9.m.Unknown) as addressform.V0_2
        assertEquals(listOf(1, 3), icons.visible.map { (it as addressform.W0_2).icon })
    }
}
