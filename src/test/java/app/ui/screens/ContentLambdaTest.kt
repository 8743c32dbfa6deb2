/*
 * Runs ContentLambda's cases through the tag in its second constructor argument. Tag 21 syncs
 * autofill values between a form controller and its extra element. It pushes values only when the
 * flag changes, and when the flag goes off it restores the display values. Tag 11 draws a footer
 * of two buttons and is checked through the composer's emitted nodes.
 */
package app.ui.screens

import forms.FieldKey
import forms.FormController
import forms.FormElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import runtime.Composer

/** The merged content lambda through the tag its caller passes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContentLambdaTest {
    @Test
    fun autofillPushesValuesOnlyWhenTheFlagChangesAndOffRestoresTheDisplayValues() {
        val extra = FormElement("card")
        val controller = FormController(mapOf(FieldKey.passThrough to "raw", "name" to "x"), mapOf("name" to "Ann"), extra, false)
        // The controller starts with its flag false, so true is a change: the values are pushed
        // and Unit is returned.
        assertEquals(Unit, ContentLambda(controller, 21, mapOf("name" to "Bo")).invoke(emptyList<Any>(), true))
        assertEquals(mapOf("name" to "Bo"), extra.values)
        // The flag is already true, so this call pushes nothing and returns null.
        assertNull(ContentLambda(controller, 21, null).invoke(emptyList<Any>(), true))
        ContentLambda(controller, 21, null).invoke(emptyList<Any>(), false)
        // The restored map keeps the pass-through entry of the first map but takes the name's
        // value from the display map.
        assertEquals(mapOf(FieldKey.passThrough to "raw", "name" to "Ann"), extra.values)
    }

    @Test
    fun theFooterStylesItsFirstButtonMainAndItsSecondAlt() {
        val composer = Composer()
        ContentLambda("Continue" to { -> }, 11, "Cancel" to { -> }).invoke(composer, 0)
        // The first emitted node is dropped; only the two buttons and their labels are checked, in
        // order.
        assertEquals(listOf("Button(main)", "Text(Continue)", "Button(alt)", "Text(Cancel)"), composer.emitted.drop(1))
    }
}
