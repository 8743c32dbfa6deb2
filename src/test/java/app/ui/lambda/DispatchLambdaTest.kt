/*
 * Runs DispatchLambda through two of the cases picked by its middle constructor argument. Case 5
 * composes popup content inside an animated graphics layer and marks the popup shown. Case 12
 * inserts a slot table into a writer's groups at an anchor. Each test builds the lambda, invokes
 * it once with fakes, then reads what the composer, popup or table recorded.
 */
package app.ui.lambda

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import runtime.Anchor
import runtime.Applier
import runtime.Composer
import runtime.RememberManager
import runtime.SlotTable
import runtime.SlotWriter

/** The merged three-argument lambda through the case its caller passes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchLambdaTest {
    @Test
    fun aPopupFadesAndScalesInThenCountsAsShown() {
        val popup = material.PopupState()
        val composer = Composer()
        val content = object : callbacks.ComposeFunction2 {
            override fun invoke(composer: Any?, flags: Any?) = (composer as Composer).emit("Text", "menu")
        }
        DispatchLambda(arrayListOf("edit"), 5, popup).invoke(content, composer, 0)
        // The wrapping modifier is expected as the second emitted node, with scale and alpha
        // already at their full value of 1.0.
        assertEquals("Modifier(graphicsLayer(scale=1.0/1.0, alpha=1.0).semantics)", composer.emitted[1])
        assertTrue(popup.shown)
    }

    @Test
    fun aSlotTableIsInsertedAtItsAnchorUnlessTheGroupWasRemoved() {
        val table = SlotTable("main").apply { groups.addAll(listOf("a", "b")) }
        // Anchor(1) puts "new" between "a" and "b", so the two groups become three.
        DispatchLambda(SlotTable("new"), 12, Anchor(1)).invoke(Applier(null), SlotWriter(table), RememberManager())
        assertEquals(listOf("a", "new", "b"), table.groups)
        assertThrows(IllegalArgumentException::class.java) {
            // An anchor of Int.MIN_VALUE is expected to end in IllegalArgumentException instead of
            // an insertion.
            DispatchLambda(SlotTable("x"), 12, Anchor(Int.MIN_VALUE)).invoke(Applier(null), SlotWriter(table), RememberManager())
        }
    }
}
