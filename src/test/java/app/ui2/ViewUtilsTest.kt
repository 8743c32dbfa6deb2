/*
 * Runs the ViewUtils helpers one at a time, most with hand-built arguments and some inside a fake
 * Composer. The composable tests provide the context and the locals the content reads, click every
 * recorded clickable, then compare emitted nodes and the calls the view model recorded. The other
 * tests cover intent validation, mandate text, corner bitmaps, location maps, parcel headers, byte
 * order, module loading, channel creation and semantics lookup, using the thrown helper to catch
 * expected failures. Parcels and byte arrays are read back by hand to check the exact layout.
 */
package app.ui2

import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.view.View
import com.stripe.android.model.`StripeIntent$Status`
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewUtilsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Returns whatever the block throws. An AssertionError, including the one raised when nothing
     * is thrown, is rethrown so the test fails instead of treating it as the expected error.
     */
    private fun thrown(block: () -> Unit): Throwable = try {
        block()
        throw AssertionError("nothing thrown")
    } catch (e: AssertionError) {
        throw e
    } catch (e: Throwable) {
        e
    }

    /** Composes the bank-account picker with the error as its payload; the nodes and the calls of the buttons. */
    private fun pickerWith(error: Throwable): Pair<List<String>, List<String>> {
        val composer = runtime.Composer()
        val viewModel = V7.B_2(null)
        // Each name given to ref is what appears in the recorded calls when the button bound to it
        // is clicked.
        fun ref(name: String) = C8.c_2(0, viewModel, V7.B_2::class.java, name, "", 0, 0)
        composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(context), y0.H_2.f.b(View(context)))) {
            ViewUtils.accountPickerContent(V7.j_2(z8.a_2(error)), Q9.a_2(1, viewModel, V7.B_2::class.java, "onAccountClicked", "", 0, 9),
                V7.f_2(1, viewModel, V7.B_2::class.java, "onClickableTextClick", "", 8, 0), ref("onSubmit"), ref("selectAnotherBank"),
                ref("onEnterDetailsManually"), ref("onLoadAccountsAgain"), Q9.a_2(1, viewModel, V7.B_2::class.java, "onAccountClicked", "", 0, 10),
                composer, 0)
        }
        // Clicking every clickable after composition records only the buttons that the screen for
        // this error actually showed.
        composer.clickables.forEach { it() }
        return composer.emitted to viewModel.calls
    }

    @Test
    fun theAccountPickerShowsTheScreenOfItsError() {
        val (limit, limitCalls) = pickerWith(U7.b_2(U7.Institution(U7.Icon("https://b.test/bank.png"), "Bank"), 1, "Shop"))
        // The message is built from the institution name, the count 1 and the third argument; the
        // joined node list is the failure message so a mismatch shows all nodes.
        assertTrue(limit.toString(), limit.containsAll(listOf("Image(https://b.test/bank.png)", "Text(You can connect 1 account at Bank for Shop.)", "Button(main)")))
        assertEquals(listOf("selectAnotherBank"), limitCalls)
        val (_, reloadCalls) = pickerWith(U7.a_2(U7.Institution(null, "Bank"), true, true))
        // This error's screen offers reload and select-another-bank, and their clicks are expected
        // in that order.
        assertEquals(listOf("onLoadAccountsAgain", "selectAnotherBank"), reloadCalls)
        val composer = S.w_2()
        // Without a view model store owner in scope, showAccountPicker is expected to fail with
        // this exact message.
        val missing = thrown { composer.provide(arrayOf(z8.u_2.local.b(z8.u_2()))) { ViewUtils.showAccountPicker(0, composer) } }
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", missing.message)
    }

    @Test
    fun theTitledButtonShowsItsStatesRunsItsContentAndClicksWhileEnabled() {
        fun titled(enabled: Boolean): Pair<List<String>, List<String>> {
            val composer = S.w_2()
            val viewModel = V7.B_2(null)
            composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(context))) {
                ViewUtils.titledContent(null, V7.f_2(1, viewModel, V7.B_2::class.java, "onClickableTextClick", "", 8, 0), enabled, true,
                    C8.c_2(0, viewModel, V7.B_2::class.java, "onSubmit", "", 0, 0), setOf("acct"), composer, 0)
            }
            composer.clickables.forEach { it() }
            return composer.emitted to viewModel.calls
        }
        val (nodes, calls) = titled(true)
        // The second node is the row with the submit reference and loading=true; there are three
        // nodes in all.
        assertEquals("Row(onSubmit() null enabled=true loading=true)", nodes[1])
        assertEquals(3, nodes.size)
        assertEquals(listOf("onSubmit"), calls)
        // When disabled, clicking records no call.
        assertEquals(emptyList<String>(), titled(false).second)
    }

    @Test
    fun theIntentIsCheckedInOrderAndTheMandateLinksItsTerms() {
        val manualAndDone = e9.V0_2(e9.Q0_2.Manual, `StripeIntent$Status`.Succeeded, null, null, "pi_1")
        // A manual confirmation with Succeeded fails first, before the status is looked at on its
        // own.
        assertTrue(thrown { ViewUtils.validateIntentState(manualAndDone) } is N9.A_2)
        val done = e9.V0_2(e9.Q0_2.Automatic, `StripeIntent$Status`.RequiresCapture, null, null, "pi_1")
        // An automatic confirmation waiting for capture fails with a different exception class.
        assertTrue(thrown { ViewUtils.validateIntentState(done) } is N9.D_2)
        // A null status with 100 in the third slot fails with a third class.
        assertTrue(thrown { ViewUtils.validateIntentState(e9.V0_2(e9.Q0_2.Automatic, null, 100, null, "pi_1")) } is N9.B_2)
        // The value built in the other form passes even with RequiresCapture, so no exception
        // reaches the test.
        ViewUtils.validateIntentState(e9.k2_2("seti_1", `StripeIntent$Status`.RequiresCapture))
        // The business name is put into the sentence and the word "terms" becomes an anchor to the
        // authorization terms.
        val mandate = ViewUtils.buildAchMandateText("Shop", false, true, true, false).I(context)
        assertEquals("By continuing, you agree to authorize payments to Shop under these " +
            "<a href=\"https://link.com/terms/ach-authorization\">terms</a>.", mandate)
    }

    @Test
    fun theCornerBitmapCoversTwiceTheRoundedUpRadius() {
        val bitmap = ViewUtils.cachedCornerBitmap(f0.c_2(View(context)), 10.3f)
        // 10.3 is rounded up to 11, and twice that gives the width 22.
        assertEquals(22, bitmap.a.width)
        val shrunk = ViewUtils.shrinkCornerRadius(4f, ca.i_2.e(6f, 3f))
        assertEquals(2f, h0.a_2.b(shrunk))
        assertEquals(0f, h0.a_2.c(shrunk))
    }

    @Test
    fun aLocationBecomesTheGeolocatorsMap() {
        // No location gives no map.
        assertNull(ViewUtils.locationToMap(null))
        val location = Location("gps").apply {
            latitude = 1.5
            longitude = 2.5
            altitude = 40.0
            extras = Bundle().apply { putDouble("geolocator_mslAltitude", 35.0) }
        }
        val map = ViewUtils.locationToMap(location)!!
        // The altitude comes from the geolocator_mslAltitude extra, 35, not from the location's
        // own 40.
        assertEquals(35.0, map["altitude"])
        // Only these five keys appear; the extras bundle adds none of its own.
        assertEquals(setOf("latitude", "longitude", "timestamp", "is_mocked", "altitude"), map.keys)
    }

    @Test
    fun safeParcelFieldsCarryTheirHeaders() {
        val parcel = Parcel.obtain()
        ViewUtils.writeFloat(parcel, 3, 1.5f)
        ViewUtils.writeString(parcel, 5, null)
        val start = parcel.dataPosition()
        ViewUtils.writeIntegerList(parcel, 2, listOf(7, 8))
        val end = parcel.dataPosition()
        parcel.setDataPosition(0)
        // The float's header holds field id 3 in the low half and its size 4 in the high half.
        assertEquals(0x00040003, parcel.readInt())
        assertEquals(1.5f, parcel.readFloat())
        // The null string wrote no bytes, since the next int is already the list's header: id 2
        // with the high half all ones, meaning the size follows as its own int.
        assertEquals(0xffff0002.toInt(), parcel.readInt())
        // That size excludes the 8 bytes of the header and the size int themselves.
        assertEquals(end - start - 8, parcel.readInt())
        parcel.recycle()
    }

    @Test
    fun bytesAreOrderedAndMasked() {
        val big = ByteArray(4).also { ViewUtils.writeIntBigEndian(it, 0x01020304, 0) }
        // Big-endian writing puts the highest byte first, so 0x01020304 becomes 1, 2, 3, 4.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), big)
        assertArrayEquals(big, ViewUtils.intToBytes(0x01020304))
        val low = byteArrayOf(-1, -1, -1, -1, 0, 0, 0, 0)
        // Four bytes of -1 read as 0xffffffff, a positive long, so each byte is masked to 0 to 255
        // rather than sign-extended.
        assertEquals(0xffffffffL, ViewUtils.readLongLittleEndian(low, 0))
        // Reading the same 1, 2, 3, 4 little-endian gives 0x04030201.
        assertEquals(0x04030201, ViewUtils.readIntLittleEndian(big, 0))
    }

    @Test
    fun aGlideModuleIsLoadedAndOneThatIsNoModuleIsRefused() {
        assertTrue(ViewUtils.instantiateGlideModule(ManifestModule::class.java.name) is ManifestModule)
        val missing = thrown { ViewUtils.instantiateGlideModule("no.such.Module") }
        // A class that cannot be found is wrapped in IllegalArgumentException with the
        // ClassNotFoundException as its cause.
        assertTrue(missing is IllegalArgumentException && missing.cause is ClassNotFoundException)
        // The loaded object's toString, "[]" for an empty ArrayList, is put into the message.
        assertEquals("Expected instanceof GlideModule, but found: []", thrown { ViewUtils.instantiateGlideModule("java.util.ArrayList") }.message)
    }

    @Test
    fun channelsFollowCapacityAndOverflowAndAFailedStartResumesTheCompletion() {
        // A capacity of -1 is handled as conflated, which the message says cannot take an overflow
        // other than the default.
        assertEquals("CONFLATED capacity cannot be used with non-default onBufferOverflow", thrown { ViewUtils.createChannel(-1, 2, 0) }.message)
        // A capacity of 0 with overflow 3 becomes a channel of capacity 1 that keeps the overflow.
        assertEquals("o_2(capacity=1, overflow=3)", ViewUtils.createChannel(0, 3, 0).toString())
        // A capacity of 5 stays at 5 and the overflow is not shown.
        assertEquals("d_2(capacity=5)", ViewUtils.createChannel(5, 3, 2).toString())
        val results = ArrayList<Any?>()
        val completion = object : Ob.a_2 { override fun resumeWith(result: Any?) { results.add(result) } }
        val block = object : Db.e_2 { override fun invoke(receiver: Any?, continuation: Any?): Any? = throw IllegalStateException("broke") }
        // The block's exception reaches the caller and is also handed to the completion.
        assertEquals("broke", thrown { ViewUtils.startCancellable(block, completion, completion) }.message)
        // resumeWith receives Result's underlying value, so Result's static exceptionOrNull-impl
        // is called by reflection to get the failure out of it.
        assertEquals("broke", (kotlin.Result::class.java.getDeclaredMethod("exceptionOrNull-impl", Any::class.java).invoke(null, results.single()) as Throwable).message)
    }

    @Test
    fun theMergingSearchSkipsNodesThatDoNotMergeAndHandlesFaceAwayFromTheirSide() {
        val nodes = listOf(x0.g0_2(false), x0.g0_2(true))
        nodes[0].y = nodes[1]
        val layoutNode = androidx.compose.ui.node.a_2().apply { P.f = nodes[0]; config = "config" }
        // The first node is built with false and the second with true; the search is expected to
        // pass the first and return the second.
        assertEquals(nodes[1], ViewUtils.findMergingSemanticsNode(layoutNode))
        // createSemanticsNode with true still wraps the layout node's own first node.
        assertEquals(nodes[0], ViewUtils.createSemanticsNode(layoutNode, true).node)
        fun popup(start: Boolean, direction: Q0.k_2, crossed: Boolean) = S.w_2().also {
            ViewUtils.selectionHandle(0L, start, direction, crossed, ui.Modifier(), it, 0)
        }.emitted.first()
        // A start handle of uncrossed left-to-right text sits at TopRight; crossing it or
        // right-to-left text turns it to TopLeft.
        assertEquals("Popup(TopRight at (0, 0))", popup(true, Q0.k_2.Ltr, false))
        assertEquals("Popup(TopLeft at (0, 0))", popup(true, Q0.k_2.Ltr, true))
        assertEquals("Popup(TopLeft at (0, 0))", popup(true, Q0.k_2.Rtl, false))
    }
}

/** A module as an app's manifest would name it. */
class ManifestModule : com.bumptech.glide.module.GlideModule
