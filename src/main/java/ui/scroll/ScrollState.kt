/*
 * Keeps a scroll position made of an item index and offset, plus flags, layout info and helpers,
 * and implements q0_2 by passing scrolling to scrollableState. a() and c() read the backward and
 * forward flags, and b() and d() forward to scrollableState. e() waits on firstLayoutAwaiter
 * before running a block. The companion provides a saver and two helpers that move to an item
 * index.
 */
package ui.scroll

import A.B0_2
import B.m0_2
import C.q0_2
import G.D_2
import S.Y_2
import S.f0_2
import app.dispatch2.Q

class ScrollState(initialIndex: Int, initialOffset: Int) : q0_2 {
    var scrollToBeConsumed: Float = 0f
    var currentPrefetchHandle: D_2? = null
    var wasScrollingForward: Boolean = false
    var layoutNode: androidx.compose.ui.node.a_2? = null
    val scrollPosition: ScrollPosition = ScrollPosition(initialIndex, initialOffset)
    val itemAnimator: B0_2 = B0_2(this)
    val layoutInfoState = S.x_2.J(EmptyScrollLayoutInfo.INSTANCE, Y_2.x)
    val interactionSource: D.l_2 = D.l_2()
    var density: R0.b_2 = R0.c_2(1.0f, 1.0f)
    /**
     * Built with a callback bound to this state, so scrollableState and this object refer to each
     * other.
     */
    val scrollableState: C.l_2 = C.l_2(app.json.SwitchLambda(24, this))
    val prefetchingEnabled: Boolean = true
    var indexToPrefetch: Int = -1
    val remeasurement: ScrollRemeasurement = ScrollRemeasurement(this)
    val firstLayoutAwaiter: G.b_2 = G.b_2()
    val boundsInfo: ScrollBoundsInfo = ScrollBoundsInfo()
    val prefetchState: G.q_2 = G.q_2(0)
    var constraints: Long = Y3.f_2.h(0, 0, 15)
    val pinnedItems: G.C_2 = G.C_2()
    /**
     * Both flags start false, so a() and c() report false until these states are changed.
     */
    val canScrollForwardState = S.x_2.J(false, Y_2.x)
    val canScrollBackwardState = S.x_2.J(false, Y_2.x)
    val invalidator: Q = Q(13, false)

    override fun a(): Boolean {
        // Assumes the state holds a Boolean; the cast throws otherwise.
        return canScrollBackwardState.value as Boolean
    }

    override fun b(): Boolean {
        return scrollableState.b()
    }

    override fun c(): Boolean {
        return canScrollForwardState.value as Boolean
    }

    override fun d(delta: Float): Float {
        return scrollableState.d(delta)
    }

    // Waits for the first layout before handing the block to the scrollable state.
    override suspend fun e(priority: m0_2, block: Function2<*, *, *>) {
        // Suspends first, so a block passed before the first layout does not reach scrollableState
        // until that wait returns.
        firstLayoutAwaiter.m()
        scrollableState.e(priority, block)
    }

    /**
     * Read from scrollPosition on each access; its index and offset states must be f0_2, or the
     * casts throw.
     */
    val firstVisibleIndex: Int
        get() = (scrollPosition.indexState as f0_2).f()

    val firstVisibleOffset: Int
        get() = (scrollPosition.offsetState as f0_2).f()

    val layoutInfo: ScrollLayoutInfo
        get() = layoutInfoState.value as ScrollLayoutInfo

    companion object {
        @JvmField
        val saver = a0.m.a(app.ui.lambdas2.ComposeLambdaDispatcher(ScrollStateSave.SAVE), ScrollStateRestore.RESTORE)

        @JvmStatic
        suspend fun animateToItem(state: ScrollState, index: Int) {
            G.j_2.a
            val animator = state.itemAnimator
            (animator.u as ScrollState).e(m0_2.Default, G.i_2(index, animator, null))
        }

        @JvmStatic
        suspend fun scrollToItem(state: ScrollState, index: Int) {
            // Goes through e(), so the jump waits for the first layout.
            state.e(m0_2.Default, ScrollToItemAction(state, index, null))
        }
    }
}
