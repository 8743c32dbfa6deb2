/*
 * Covers internal UI helpers under Robolectric's paused main looper, where the test advances time
 * by hand with ShadowLooper. FrameDispatcher runs queued tasks before frame callbacks.
 * ParagraphBoundaryIterator returns start and end pairs in either direction. SemanticsNode sorting
 * treats a missing order as zero. Path commands compare by value.
 */
package app.compose.ui2

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import path.commands.RelativeVerticalTo
import path.commands.VerticalTo
import semantics.SemanticsNode
import semantics.SemanticsProperties
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UiInternalsTest {
    @Test
    fun frameCallbacksRunOnceAtTheFrameAfterTheTasks() {
        val ran = ArrayList<String>()
        val dispatcher = FrameDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        // The frame callback is posted before the task, yet the task runs first.
        dispatcher.postFrameCallback { ran.add("frame") }
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { ran.add("task") })
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertEquals(listOf("task", "frame"), ran)
        // Once the frame has run, no frame stays scheduled and the active and spare callback lists
        // are both empty.
        assertFalse(dispatcher.frameScheduled)
        assertEquals(0, dispatcher.frameCallbacks.size + dispatcher.spareFrameCallbacks.size)
    }

    @Test
    fun paragraphsAreFoundBothWays() {
        val iterator = ParagraphBoundaryIterator()
        // In "a\n\nb", a spans offsets 0 to 1 and b spans 3 to 4, and the empty paragraph at 2 is
        // never returned.
        iterator.initialize("a\n\nb")
        assertArrayEquals(intArrayOf(0, 1), iterator.following(0))
        assertArrayEquals(intArrayOf(3, 4), iterator.following(1))
        assertArrayEquals(intArrayOf(3, 4), iterator.preceding(4))
        assertArrayEquals(intArrayOf(0, 1), iterator.preceding(3))
        // Nothing follows the last end offset 4, and nothing precedes 0.
        assertNull(iterator.following(4))
        assertNull(iterator.preceding(0))
    }

    @Test
    fun semanticsNodesSortByOrderWithZeroForNone() {
        // Orders 2, none and -1 go to ids 0, 1 and 2; none counts as 0, so ascending order -1, 0,
        // 2 gives ids 2, 1, 0.
        val nodes = listOf(2f, null, -1f).mapIndexed { index, order ->
            SemanticsNode(index).also { node -> order?.let { node.getConfig()[SemanticsProperties.SortOrder] = it } }
        }
        assertEquals(listOf(2, 1, 0), nodes.sortedWith(FloatValueComparator() as Comparator<SemanticsNode>).map { it.id })
    }

    @Test
    fun pathNodesCompareByValueAndTellZeroSigns() {
        assertEquals(VerticalTo(5f), VerticalTo(5f))
        // Equality tells 0f from -0f, as Float.equals does, for both absolute and relative
        // commands.
        assertFalse(VerticalTo(0f) == VerticalTo(-0f))
        assertFalse(RelativeVerticalTo(0f) == RelativeVerticalTo(-0f))
        assertEquals("VerticalTo(y=5.0)", VerticalTo(5f).toString())
    }
}
