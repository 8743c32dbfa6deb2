package ui.focus

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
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
        activity.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(field.windowToken, 0)
        ViewActionRunnable(field, 3).run()
        assertTrue(field.isFocused)
        assertTrue(keyboard.isSoftInputVisible)
    }
}
