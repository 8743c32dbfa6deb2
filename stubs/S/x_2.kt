// Stand-in for Compose's runtime top-level functions (updateChangedFlags, mutableStateOf,
// Updater.set, effects, rememberCoroutineScope, CompositionLocalProvider, frame clock,
// snapshotFlow), under the names the code uses. Effects run once, as the body does.
package S

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object x_2 {
    /** The source-information marker a composable body reads first (no value). */
    @JvmField val a: Any = Unit

    /** updateChangedFlags */
    @JvmStatic fun T(flags: Int): Int = flags

    /** mutableStateOf */
    @JvmStatic fun <T> J(value: T, policy: Y_2): b0_2<T> = SnapshotState(value, policy)

    /** rememberUpdatedState */
    @JvmStatic fun <T> M(value: T, composer: w_2): R0_2<T> {
        val held = composer.D()
        val state = if (held === k_2.a) J(value, Y_2.x).also { composer.l0(it) } else held as b0_2<T>
        state.value = value
        return state
    }

    /** Updater.set: sets a property of the node being emitted (no nodes are kept). */
    @JvmStatic fun Q(setter: Any?, composer: w_2, value: Any?) {}

    /** composeRuntimeError */
    @JvmStatic fun x(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")

    /** DisposableEffect(key): runs the effect once with a scope. */
    @JvmStatic fun c(key: Any?, effect: (Any?) -> Any?, composer: w_2) {
        // The result the effect returns is dropped, so its onDispose never runs, unlike Compose,
        // which calls it when the key changes or the effect leaves.
        effect(DisposableEffectScope)
    }

    /** LaunchedEffect(key): starts the block once in the composer's scope. */
    @JvmStatic fun e(block: Any?, composer: w_2, key: Any?) {
        val body = block as suspend CoroutineScope.() -> Unit
        // Never restarted or cancelled when the key changes, unlike Compose's LaunchedEffect.
        composer.scope.launch(start = CoroutineStart.UNDISPATCHED, block = body)
    }

    /** CompositionLocalProvider */
    @JvmStatic fun b(values: Array<out o0_2?>, content: Any?, composer: w_2, changed: Int) {
        composer.provide(values) { (content as (Any?, Any?) -> Any?)(composer, 0) }
    }

    /** rememberCoroutineScope */
    @JvmStatic fun z(composer: w_2): Tb.e_2 = Tb.e_2(composer.scope.coroutineContext)

    /** monotonicFrameClock of a context */
    @JvmStatic fun E(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock()

    /** snapshotFlow: emits the block's value, then waits (no snapshot observes a later change). */
    @JvmStatic fun R(block: () -> Any?): Flow<Any?> = flow {
        emit(block())
        kotlinx.coroutines.awaitCancellation()
    }

    object DisposableEffectScope
}
