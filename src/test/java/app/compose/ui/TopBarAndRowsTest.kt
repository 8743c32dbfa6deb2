/*
 * Renders the top bar and several ContentLambda kinds into a recording composer and checks what
 * they emit. topBar builds a back stack of one or two entries and provides the controller to the
 * composable. It then returns the composer's emitted strings, so the expected lists follow the
 * composable's own emit order. The ContentLambda cases use kind 1 to inflate a payment button
 * binding, kind 2 to replay slot changes and kind 5 to emit a checkbox row.
 */
package app.compose.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.stripe.android.paymentsheet.ui.PrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TopBarAndRowsTest {
    private fun topBar(variant: F8.l_2, test: Boolean, withPrevious: Boolean): List<String> {
        // Navigating to start gives the stack one entry; withPrevious adds a second so that a back
        // icon can appear.
        val controller = U1.A_2().apply { navigate(U1.v_2("start")) }
        if (withPrevious) controller.navigate(U1.v_2("next"))
        val composer = S.w_2()
        // The controller reaches TopAppBar only through this provide call, because it is not among
        // the composable's arguments.
        composer.provide(arrayOf(C8.s_2.a.b(controller))) {
            ComposeScreens.TopAppBar(x8.b_2(false, false, true, variant, test, true, true), {}, composer, 0)
        }
        return composer.emitted
    }

    @Test
    fun topBarShowsBackIconLogoAndTestBadge() {
        // Expected order: the bar with elevation 4, the back button and icon, the logo layout and
        // image, the Test badge, then the close button and icon.
        assertEquals(
            listOf("TopAppBar(graphicsLayer{shadowElevation=4.0})", "IconButton", "Icon(back)", "Layout", "Image(painter 2131231164)", "Text(Test #ff0000ff)", "IconButton", "Icon(close)"),
            topBar(F8.l_2.Light, test = true, withPrevious = true),
        )
        // Without a previous entry there is no back button, so the logo image moves up to index 2,
        // and Dark shows a different painter id from Light.
        assertEquals("Image(painter 2131231161)", topBar(F8.l_2.Dark, test = false, withPrevious = false)[2])
        // A variant other than Light or Dark throws.
        assertThrows(B5.n::class.java) { topBar(F8.l_2.Other, test = false, withPrevious = false) }
    }

    @Test
    fun buyButtonBindingTakesTheMerchantColour() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val button = S.x_2.J<Any?>(null, S.Y_2.x)
        val color = android.content.res.ColorStateList.valueOf(0xff112233.toInt())
        // Kind 1 inflates into parent with attach set to true and returns the binding, which is
        // why parent ends with one child.
        val binding = ContentLambda(R9.f_2(R9.f_2.Appearance(color)), context, button, 1).invoke(LayoutInflater.from(context), parent, true) as M7.j_2
        // The state ends up holding the binding's button b itself, tinted with the merchant
        // colour.
        assertSame(binding.b, button.value)
        assertEquals(0xff112233.toInt(), (button.value as PrimaryButton).backgroundTintList!!.defaultColor)
        assertEquals(1, parent.childCount)
    }

    @Test
    fun slotChangesReplayAndAnchoredGroupMoves() {
        val table = S.B0_2(mutableListOf("a", "b"))
        val slots = S.E0_2(S.B0_2())
        val insert = object : (Any?, Any?, Any?) -> Any? {
            override fun invoke(first: Any?, second: Any?, third: Any?): Any? = (second as S.E0_2).insert("x")
        }
        ContentLambda(table, S.d_2(0), arrayListOf(insert), 2).invoke(S.a_2(), slots, S.B_2())
        // Anchor 0 takes group a out of table into the slots' table, and the recorded change adds
        // x after b in table.
        assertEquals(listOf("a"), slots.table.groups)
        assertEquals(listOf("b", "x"), table.groups)
        val error = assertThrows(IllegalArgumentException::class.java) {
            // An anchor of Int.MIN_VALUE points at no live group, so the move fails with the
            // message checked below.
            ContentLambda(table, S.d_2(Int.MIN_VALUE), arrayListOf<Any?>(), 2).invoke(S.a_2(), slots, S.B_2())
        }
        assertEquals("Anchor refers to a group that was removed", error.message)
    }

    @Test
    fun formRowsEmitAndHandTheirInput() {
        val composer = S.w_2()
        val checked = S.x_2.J<Any?>(false, S.Y_2.x)
        val screen = v9.L_2(v9.L_2.State(v9.L_2.Config(v9.L_2.Text("Save"))))
        ContentLambda(screen, checked, S.x_2.J(true, S.Y_2.x), 5).invoke(null, composer, 0)
        // Passing true to the row's only input handler writes it into checked.
        composer.inputs.single()(true)
        // The row emitted its label with checked as it was during composition, which was still
        // false.
        assertEquals(listOf("Checkbox(Save checked=false)"), composer.emitted)
        assertEquals(true, checked.value)
        val none = S.w_2()
        // A state with no config emits no row.
        ContentLambda(v9.L_2(v9.L_2.State(null)), checked, checked, 5).invoke(null, none, 0)
        assertEquals(emptyList<String>(), none.emitted)
    }
}
