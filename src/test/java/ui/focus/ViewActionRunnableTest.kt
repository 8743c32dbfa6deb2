/*
 * Runs ViewActionRunnable on real views in a Robolectric activity. Kind 3 must focus the field and
 * show the soft keyboard. Kind 2 must ask the parent to bring the view's rectangle on screen.
 */
package ui.focus

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewActionRunnableTest {
    @Test
    fun focusKindFocusesAndShowsTheKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        val keyboard = Shadows.shadowOf(activity.getSystemService(InputMethodManager::class.java))
        // The keyboard is hidden first, so its visibility afterwards can only come from the
        // runnable.
        activity.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(field.windowToken, 0)
        ViewActionRunnable(field, 3).run()
        assertTrue(field.isFocused)
        assertTrue(keyboard.isSoftInputVisible)
    }

    @Test
    fun scrollKindAsksForTheViewsOwnRectInItsParent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val requested = ArrayList<Rect>()
        val parent = object : FrameLayout(activity) {
            override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
                // A copy is kept so that later changes to the passed Rect do not alter the record.
                requested.add(Rect(rectangle))
                return false
            }
        }
        val field = EditText(activity)
        activity.setContentView(parent.apply { addView(field, 200, 50) })
        field.layout(10, 20, 210, 70)
        ViewActionRunnable(field, 2).run()
        // The field sits at 10, 20 and is 200 × 50, yet the request is Rect(0, 0, 200, 50). The
        // rectangle is in the child's own coordinates, not its position in the parent.
        assertEquals(Rect(0, 0, 200, 50), requested.first())
    }
}
