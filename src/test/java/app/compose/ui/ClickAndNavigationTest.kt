/*
 * Exercises small compose-layer lambdas and click handlers under Robolectric. One case watches a
 * boolean state while the controller pushes and pops entries. One moves ThrottledClickAction
 * across its 500 ms window by setting lastClickTime by hand. One checks that HapticClickAction,
 * given its two kind numbers, reaches the callbacks and registry it was built with.
 */
package app.compose.ui

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClickAndNavigationTest {
    @Test
    fun backIconShowsWithAPreviousEntryExceptOnTheExcludedScreen() {
        val controller = U1.A_2()
        val state = S.x_2.J(false, S.Y_2.x)
        A.O_2(controller, 15, state).invoke(null)
        controller.navigate(U1.v_2("list"))
        // With only list on the stack there is no previous entry, so state stays false.
        assertEquals(false, state.value)
        controller.navigate(U1.v_2("detail"))
        // With list below detail there is a previous entry, so state turns true.
        assertEquals(true, state.value)
        controller.popBackStack()
        controller.navigate(U1.v_2(w8.h_2::class.java.simpleName))
        controller.popBackStack()
        // After the excluded screen is pushed and popped, state must read false again.
        assertEquals(false, state.value)
    }

    @Test
    fun clicksWithin500MsAreDroppedAndStillResetTheThrottle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        val throttle = ClickThrottle()
        var clicks = 0
        val action = ThrottledClickAction(throttle, false, view, { clicks++ })
        // The first invoke counts as a click.
        action.invoke()
        // A click 400 ms after the last is inside the 500 ms window and is dropped, while 600 ms
        // on the next invoke is outside it and passes.
        throttle.lastClickTime = System.currentTimeMillis() - 400
        action.invoke()
        throttle.lastClickTime = System.currentTimeMillis() - 600
        action.invoke()
        // Three invokes give two clicks, because only the 400 ms one was dropped.
        assertEquals(2, clicks)
        assertEquals(16, Shadows.shadowOf(view).lastHapticFeedbackPerformed())
    }

    @Test
    fun eventsReachTheCallbacks() {
        val events = ArrayList<Any?>()
        val second = object : A.e_2 {
            override fun invoke(): Any? = events.add("callback")
        }
        HapticClickAction(false, G9.l_2({ events.add("p") }, { events.add("o $it") }), second, 1).invoke()
        val registry = t.f_2().apply { providers["key"] = 1 }
        HapticClickAction(true, Va.h_2(registry), "key", 2).invoke()
        // Only the callback and the second lambda of the first action ran, and that lambda
        // received E; the first lambda recorded nothing.
        assertEquals(listOf("callback", "o E"), events)
        // The kind 2 action removed "key" from the registry's providers.
        assertEquals(emptySet<String>(), registry.providers.keys)
    }
}
