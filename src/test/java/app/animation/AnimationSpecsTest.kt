/*
 * Plain JVM tests, without Robolectric. They convert animation specs through a Float two-way
 * converter. They check that animating to a target calls its listener only on a real change. They
 * also check that a mapping lambda records a new snapshot as open.
 */
package app.animation

import app.spring.VectorizedSpring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import snapshot.GlobalSnapshots
import snapshot.IdSet
import snapshot.StateSnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class AnimationSpecsTest {
    /**
     * Wraps a Float as a one-value AnimationVector and reads index 0 back, so every converted spec
     * here has one dimension.
     */
    private val converter = TwoWayConverter({ AnimationVector(it as Float) }, { (it as AnimationVector).values[0] })

    @Test
    fun specsVectorizeTheirValues() {
        // The first two values pass through unchanged, and only the third, 3f, becomes a vector.
        assertEquals(VectorizedSpring(0.5f, 200f, AnimationVector(3f)), SpringSpec(0.5f, 200f, 3f).convert(converter))
        assertEquals(VectorizedDelaySpec(300, false), IntSpecHolder(300).convert(converter))
        // Each keyframe keeps its time and has its value converted: 1f at 0 and 2f at 500 become
        // one-value vectors, and their second parts stay null.
        val keyframes = ConvertedValueMap(ValueHolder(mapOf(0 to KeyframeEntry(1f, null), 500 to KeyframeEntry(2f, null)), 500)).convert(converter)
        assertEquals(listOf(0 to (AnimationVector(1f) to null), 500 to (AnimationVector(2f) to null)), keyframes.keyframes.toList())
        // Specs compare by value, so a change in the second argument alone makes two specs
        // unequal.
        assertNotEquals(SpringSpec(0.5f, 200f), SpringSpec(0.5f, 201f))
    }

    @Test
    fun animatingToATargetCallsTheListenerOnlyWhenItMoves() {
        val owner = AnimatedValue(0f)
        val heard = ArrayList<Any?>()
        val listener: (Any?) -> Any? = { heard.add(it) }
        // start runs a collector toward the given target on the shared owner with a default spring
        // and the listener. The continuation ignores the result.
        val start = { target: Float ->
            SuspendCollector(target, owner, S.x_2.J(SpringSpec(), S.Y_2.x), S.x_2.J(listener, S.Y_2.x), null)
                .invoke(Tb.e_2(EmptyCoroutineContext), Continuation<Any?>(EmptyCoroutineContext) {})
        }
        start(10f)
        // The second call targets the value already reached, so the listener is not called again
        // and heard holds a single 10f.
        start(10f)
        assertEquals(listOf(10f), heard)
    }

    @Test
    fun aNewSnapshotIsRecordedAsOpen() {
        // Kind 0 applied to the Int 42 gives a result equal to 42L, so its mapping yields a Long.
        assertEquals(42L, MappingLambda({ it }, 0).invoke(42))
        // Kind 1 builds a snapshot with id 9 from the id set. Building it adds 9 to the global
        // open ids.
        val snapshot = MappingLambda({ StateSnapshot(9, it as IdSet) }, 1).invoke(IdSet()) as StateSnapshot
        assertEquals(true, 9 in GlobalSnapshots.openIds.ids)
        assertEquals(9, snapshot.id())
    }
}
