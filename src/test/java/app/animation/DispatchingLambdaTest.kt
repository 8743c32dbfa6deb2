/*
 * Exercises DispatchingLambda, which is built from a receiver, a case number and an argument and,
 * on invoke(), runs the body that number picks. The cases covered are text field focus, selection
 * handles, anchored drags, list scrolling, back navigation, request errors, preference files, view
 * bindings and polling. Each test builds its receivers, invokes one case and checks the side
 * effect or the returned value. Robolectric at SDK 35 supplies the main looper, the application
 * context and the resources.
 */
package app.animation

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.ShippingInfoWidget
import geometry.PackedOffset
import input.EditingValue
import lazylist.ItemProvider
import lazylist.ItemProviderSource
import lazylist.ListScrollState
import network.ApiRequest
import network.ApiRequestExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.StyledText
import textfield.DragHandle
import textfield.FieldState
import textselection.SelectionManager
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchingLambdaTest {
    /**
     * Wraps a plain value for the cases that read their argument as state, with the same second
     * constructor argument on every call.
     */
    private fun <T> state(value: T) = S.x_2.J<Any?>(value, S.Y_2.x)

    @Test
    fun textFieldTapFocusesFirstThenShowsTheKeyboard() {
        val service = FieldState.Service()
        val focus = focus.FocusTarget()
        // The field is not focused yet, so case 19 only requests focus; the single command
        // asserted below shows this call sent nothing to the keyboard.
        DispatchingLambda(FieldState(false, FieldState.Session(true, service), null, null, null) {}, 19, focus).invoke()
        // Now the field is focused, and the same case sends ShowKeyboard through the session's
        // service.
        DispatchingLambda(FieldState(true, FieldState.Session(true, service), null, null, null) {}, 19, focus).invoke()
        assertTrue(focus.focused)
        assertEquals(listOf(input.KeyboardCommand.ShowKeyboard), service.sent)
    }

    @Test
    fun selectionDragSnapsToTheLineWithinHalfTheHandleWidth() {
        val layout = FieldState.TextLayout("ab\ncdefgh", 10f, 20f)
        val field = FieldState(true, null, FieldState.LayoutHolder(layout, FieldState.Coordinates(0f, 0f)), FieldState.TextDelegate(StyledText("ab\ncdefgh")), FieldState.Coordinates(0f, 0f)) {}
        // The selection packs 1 into the high 32 bits and 3 into the low bits, and the size packs
        // 40 into the high bits. The drag point's y stays at 5 while only x varies.
        val drag = { x: Float ->
            val manager = SelectionManager(EditingValue(StyledText("ab\ncdefgh"), (1L shl 32) or 3L, null), state(DragHandle.SelectionEnd), state(PackedOffset(PackedOffset.pack(x, 5f))), field)
            (DispatchingLambda(manager, 20, state(unit.PackedSize(40L shl 32))).invoke() as PackedOffset).packed
        }
        // Half of the 40 wide handle is 20. At x 75 the drag is 15 from the expected x of 60 and
        // snaps there, while x 85 is 25 away and gives UNSPECIFIED.
        assertEquals(PackedOffset.pack(60f, 30f), drag(75f))
        assertEquals(PackedOffset.UNSPECIFIED, drag(85f))
    }

    @Test
    fun anchoredDragOnlyMovesToAKnownAnchor() {
        val anchored = anchors.AnchoredState(mapOf("open" to 200f))
        // "closed" is not in the anchor map, so the offset stays at 0; only "open" moves it, to
        // its 200.
        DispatchingLambda(anchored, 21, "closed").invoke()
        assertEquals(0f, anchored.dragScope.offset)
        DispatchingLambda(anchored, 21, "open").invoke()
        assertEquals(200f, anchored.dragScope.offset)
        assertEquals("open", (anchored.currentTarget as state.SnapshotValue).value)
    }

    @Test
    fun scrollPositionIsIndexPlusOffsetOrPastTheEnd() {
        val source = ItemProviderSource { ItemProvider(List(10) { it }) }
        // Index 3 with offset 25000 gives 3.25, which is 3 + 25000 / 100000. With the past-the-end
        // flag set the result is 11, the 10 items plus one.
        assertEquals(3.25f, DispatchingLambda(source, 11, ListScrollState(ListScrollState.Position(3, 25000, false))).invoke())
        assertEquals(11f, DispatchingLambda(source, 11, ListScrollState(ListScrollState.Position(3, 0, true))).invoke())
    }

    @Test
    fun bankFlowBackPopsOrCloses() {
        val activity = FinancialConnectionsSheetNativeActivity()
        val navigator = nav.Navigator(listOf("consent"))
        // A back stack of only "consent" has nothing to pop, so back closes the flow and logs the
        // back click for the CONSENT pane.
        DispatchingLambda(activity, 5, navigator).invoke()
        // Runs the work the case left on the main looper before the log is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("closed", "click.nav_bar.back pane=CONSENT"), activity.B().log)
    }

    @Test
    fun failedRequestIsLoggedAndRethrownWithTheUrl() {
        val logged = ArrayList<String>()
        val executor = ApiRequestExecutor(object : ApiRequestExecutor.Logger {
            override fun info(message: String) { logged.add(message) }
            override fun error(message: String, error: Throwable?) { logged.add(message) }
        })
        // Nothing is expected to listen on local port 9, so the request fails, and the IOException
        // that escapes carries the URL.
        val error = assertThrows(IOException::class.java) { DispatchingLambda(executor, 4, ApiRequest("https://localhost:9/v1/x")).invoke() }
        assertTrue(error.message!!.contains("https://localhost:9/v1/x"))
        // Only the error message is logged, with no info line before it.
        assertEquals(listOf("Exception while making Stripe API request"), logged)
    }

    @Test
    fun preferencesStoreFileIsUnderDatastore() {
        val context = RuntimeEnvironment.getApplication()
        val file = DispatchingLambda(context, 9, datastore.PreferencesStoreDelegate("settings")).invoke() as java.io.File
        assertEquals(java.io.File(context.filesDir, "datastore/settings.preferences_pb"), file)
    }

    @Test
    fun shippingWidgetBindsItsFieldsAndPollingFailureIsHandled() {
        val context = RuntimeEnvironment.getApplication()
        // Case 8 returns the widget's view binding, whose name field must carry the expected
        // resource id.
        val binding = DispatchingLambda(context, 8, ShippingInfoWidget(context)).invoke() as databinding.ShippingInfoWidgetBinding
        assertEquals(2131362057, binding.name.id)
        val activity = PollingActivity()
        // A Failed status is handled and counted; the Active status after it adds nothing, so the
        // count stays at 1.
        DispatchingLambda(activity, 16, state(polling.PollingUiState(polling.PollingStatus.Failed))).invoke()
        DispatchingLambda(activity, 16, state(polling.PollingUiState(polling.PollingStatus.Active))).invoke()
        assertEquals(1, activity.V.value.failuresHandled)
    }
}
