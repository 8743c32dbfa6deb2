package ui.handlers

import B1.Q
import kotlinx.coroutines.Job

/** Awaits the owner's pending work, then collects its state changes with a [StateCollector]. */
class LoadStateContinuation(
    val viewModel: Q,
) {
    suspend operator fun invoke(scope: Ob.B_2) {
        val q = viewModel
        (q.i.u as Job).join()
        // Collection starts only after join() returns, and each value goes to kind 0.
        val flow = Rb.a0_2.e(q.h().c, -1)
        flow.d(StateCollector(0, q))
    }
}
