/*
 * Checks three cases of LambdaDispatcher, each built from a case number and one argument. They are
 * a publishable key read from preferences and then cached, a header map that has Referer only when
 * a URL is set, and focus moving to the first child target.
 */
package app.animation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LambdaDispatcherTest {
    @Test
    fun publishableKeyComesFromPreferencesOnceThenFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val factory = object : Da.P0_2 {
            override val b: Any? = context
        }
        // Cleared before and after the test, so neither this run nor later tests see a stored
        // value.
        k7.u_2.v = null
        val error = assertThrows(IllegalStateException::class.java) { LambdaDispatcher(14, factory).invoke() }
        assertEquals("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().", error.message)
        k7.t_2(context).a.edit().putString("key_publishable_key", "pk_test_1").commit()
        assertEquals("pk_test_1", LambdaDispatcher(14, factory).invoke())
        // Storing a new key changes nothing: the first value read, "pk_test_1", is kept.
        k7.t_2(context).a.edit().putString("key_publishable_key", "pk_test_2").commit()
        assertEquals("pk_test_1", LambdaDispatcher(14, factory).invoke())
        k7.u_2.v = null
    }

    @Test
    fun refererHeaderOnlyWhenSet() {
        val with = LambdaDispatcher(16, Da.q1_2(Da.q1_2.Config("https://example.com"))).invoke() as Map<*, *>
        // A null URL leaves the key out entirely rather than mapping it to null.
        val without = LambdaDispatcher(16, Da.q1_2(Da.q1_2.Config(null))).invoke() as Map<*, *>
        assertEquals("https://example.com", with["Referer"])
        assertFalse(without.containsKey("Referer"))
    }

    @Test
    fun focusGoesToTheFirstTargetAndNeedsAnAttachedNode() {
        val targets = listOf(g0.q_2(true), g0.q_2(true))
        val owner = B.M_2().apply { children = targets }
        assertEquals(true, LambdaDispatcher(4, owner).invoke())
        assertTrue(targets[0].focused)
        assertFalse(targets[1].focused)
        // With F false, the same call throws instead of visiting the children.
        owner.F = false
        val error = assertThrows(IllegalStateException::class.java) { LambdaDispatcher(4, owner).invoke() }
        assertEquals("visitChildren called on an unattached node", error.message)
    }
}
