/*
 * Starts the sheet activity through its full Robolectric lifecycle and checks how it sets up its
 * window and handles back. The window is expected to stop fitting system windows, so the content
 * draws behind the status and navigation bars. A back press is expected to finish the activity
 * with a fade-out exit transition.
 */
package app.ui.screens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SheetActivityTest {
    @Test
    fun theSheetDrawsBehindTheBarsAndBackClosesItWithAFade() {
        val activity = Robolectric.buildActivity(SheetActivity::class.java).setup().get()
        // mDecorFitsSystemWindows is a private field of the platform window, so it is read by
        // reflection; false means setDecorFitsSystemWindows(false) was applied.
        assertFalse(ReflectionHelpers.getField<Boolean>(activity.window, "mDecorFitsSystemWindows"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // Robolectric's shadow records the exit animation passed to overridePendingTransition.
        assertEquals(android.R.anim.fade_out, Shadows.shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }
}
