/*
 * Covers several kinds of object that MultiKindHolder's constructors build, told apart by the
 * argument list and often a case number. They are a registration error handler, a sort code field
 * config, a key builder and a setup intent launcher, a hit path tree, inset bounds with a result
 * callback, offset lists and a pager's insets.
 */
package app.bridge

import addressform.Z0_2
import addressform.a1_2
import addressform.d1_2
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MultiKindHolderTest {
    @Test
    fun registrationErrorsRetryDropOrBackOff() {
        val service = p4.H0_2(p4.r0_2("app"))
        // A plain RuntimeException is treated as retryable: E is scheduled 1000 ms out.
        MultiKindHolder(p4.x1_2(3, 100L), 7, service).handleRegistrationError(RuntimeException("timeout"))
        assertEquals(2, service.D)
        assertEquals(1000L, service.E!!.scheduledMillis)
        // A SecurityException takes another path: its source 5 is stored under "uriSources" and D
        // drops to 1.
        MultiKindHolder(p4.x1_2(5, 200L), 7, service).handleRegistrationError(SecurityException("denied"))
        assertEquals(listOf(5), service.B().I.value!!.getIntArray("uriSources")!!.toList())
        assertEquals(1, service.D)
    }

    @Test
    fun sortCodeConfigValidatesAndFilters() {
        val config = MultiKindHolder(15, false)
        assertEquals(a1_2(2131951970), config.A("12345"))
        assertEquals(d1_2.a, config.A("123456"))
        assertEquals(Z0_2.c, config.A(" "))
        // Non-digits are dropped and the rest is cut to six, so "12-34-56-78" becomes "12345678"
        // and then "123456".
        assertEquals("123456", config.z("12-34-56-78"))
    }

    @Test
    fun keySizeAndLaunchArguments() {
        // A size of 40 bytes is rejected, while 48 is accepted and kept in the built key.
        assertThrows(java.security.InvalidAlgorithmParameterException::class.java) { MultiKindHolder(16, m5.c_2("TINK")).setKeySize(40) }
        assertEquals(48, MultiKindHolder(16, m5.c_2("TINK")).apply { setKeySize(48) }.buildKey().keySizeBytes)
        val launcher = i.d_2()
        MultiKindHolder(launcher, 0, "surface").presentSetupIntent("pk", null, "seti", null)
        assertEquals("seti", (launcher.launched.single() as m9.d_2).clientSecret)
    }

    @Test
    fun hitPathMergesSharedNodes() {
        val paths = MultiKindHolder(v0.q_2())
        val outer = d0.k_2()
        paths.addHitPath(1, listOf(outer, d0.k_2()))
        // Both paths start at outer, so the root keeps one child whose list holds pointers 1 and
        // 2.
        paths.addHitPath(2, listOf(outer))
        val root = paths.secondary as G.q_2
        assertEquals(1, root.a.size)
        assertEquals(listOf(s0.v_2(1), s0.v_2(2)), (root.a.content[0] as s0.g_2).c.content.take(2))
        assertEquals(true, paths.dispatchPointerEvent(R9.m(linkedMapOf(2L to "down")), true))
    }

    @Test
    fun boundsAndTypefaceResults() {
        val bounds = MultiKindHolder(android.view.WindowInsetsAnimation.Bounds(android.graphics.Insets.of(0, 1, 0, 0), android.graphics.Insets.of(0, 2, 0, 0)))
        assertEquals("Bounds{lower=Insets{left=0, top=1, right=0, bottom=0} upper=Insets{left=0, top=2, right=0, bottom=0}}", bounds.toString())
        val callback = Va.a_2(0, null)
        // The result is posted through the main looper's handler, so it reaches the callback only
        // after the looper is idled.
        MultiKindHolder(Handler(Looper.getMainLooper()), false, callback, 17).dispatchResult(o1.d_2(null, 3))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed 3"), callback.received)
    }

    @Test
    fun offsetMappingAndPagerInsets() {
        assertEquals(4, MultiKindHolder(null, 5, arrayListOf(2, 5, 9)).l(6))
        assertEquals(9, MultiKindHolder(arrayListOf(2, 5, 9), 5, null).p(2))
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val pager = m2.h_2(context)
        pager.addView(android.view.View(context).apply {
            setTag(r1.D_2.LISTENER, object : r1.l_2 { override fun i(view: android.view.View, insets: r1.b0_2) = r1.b0_2(i1.c_2.b(0, 5, 0, 0), false) })
        })
        // The child's own listener answers for the pager, and the result follows that answer, not
        // the insets passed in.
        val lowered = MultiKindHolder(pager).i(pager, r1.b0_2(i1.c_2.b(24, 10, 0, 0), false))
        assertEquals(listOf(0, 5), listOf(lowered.b(), lowered.d()))
    }
}
