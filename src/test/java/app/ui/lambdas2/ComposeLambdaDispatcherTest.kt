/*
 * Runs ComposeLambdaDispatcher's two-argument cases. The one-argument constructor wraps a list
 * saver around the split function below. The saver is expected to return the savable items, null
 * for no items, and an exception for an item it cannot save. Cases 25 and 14 cover a length rule
 * and the passing of an auth value to a tracker.
 */
package app.ui.lambdas2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The merged two-argument lambda through the case its caller passes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComposeLambdaDispatcherTest {
    /**
     * Splits on commas and drops empty parts, so "" gives an empty list. A "?" part becomes a bare
     * Any, which the saver is expected to refuse.
     */
    private val split = object : Db.e_2 {
        override fun invoke(scope: Any?, value: Any?): Any? = (value as String).split(',').filter { it.isNotEmpty() }.map { if (it == "?") Any() else it }
    }

    @Test
    fun aListSaverKeepsSavableItemsGivesNullForNoneAndRejectsOthers() {
        assertEquals(listOf("a", "b"), ComposeLambdaDispatcher(split).invoke(a0.a_2(), "a,b"))
        // No items are saved as null, not as an empty list.
        assertNull(ComposeLambdaDispatcher(split).invoke(a0.a_2(), ""))
        assertThrows(IllegalArgumentException::class.java) { ComposeLambdaDispatcher(split).invoke(a0.a_2(), "a,?") }
    }

    @Test
    fun aShortTextFailsItsLengthRuleOnlyWhileIncompleteAndTheAuthGoesOnlyToASignedInTracker() {
        // The same three-character text against 5 gives false or true depending only on the flag
        // given to the rule object.
        assertEquals(false, ComposeLambdaDispatcher(25, sa.c0_2(false)).invoke("123", 5))
        assertEquals(true, ComposeLambdaDispatcher(25, sa.c0_2(true)).invoke("123", 5))
        val signedIn = ComposeLambdaDispatcher(14, t8.G0_2("auth")).invoke(f8.p_2(null, null), z8.b_2("t")) as f8.p_2
        val guest = ComposeLambdaDispatcher(14, t8.G0_2("auth")).invoke(f8.p_2(null, null), z8.e_2("t")) as f8.p_2
        // The signed-in variant receives "auth"; the guest variant keeps null.
        assertEquals(listOf("auth", null), listOf(signedIn.auth, guest.auth))
    }
}
