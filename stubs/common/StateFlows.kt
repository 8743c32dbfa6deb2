// The payment UI helpers' state flows (stripe.ui.compose.PaymentUiUtilsKt) under the names some
// files use: stateFlowOf (createStateFlow) and combineAsStateFlow of two.
package common

import kotlinx.coroutines.flow.StateFlow

/** A state flow that always holds the value. */
@Suppress("UNCHECKED_CAST")
fun <T> stateFlowOf(value: T): StateFlow<T> = stripe.ui.compose.createStateFlow(value) as StateFlow<T>

/** The two state flows combined, its value computed from theirs. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> combineAsStateFlow(first: StateFlow<A>, second: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> =
    stripe.ui.compose.combineAsStateFlow(first, second) { a, b -> transform(a as A, b as B) } as StateFlow<R>
