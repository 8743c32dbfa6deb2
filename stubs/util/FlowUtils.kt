// The payment UI helpers' state flows (stripe.ui.compose.PaymentUiUtilsKt) under an invented name:
// mapped (mapFlowWithTransform, mapFlowState), made (createStateFlow) and combined
// (combineAsStateFlow) state flows, their values computed from their sources'.
package util

import kotlinx.coroutines.flow.StateFlow
import stripe.ui.compose.combineAsStateFlow
import stripe.ui.compose.createStateFlow
import stripe.ui.compose.mapFlowState
import stripe.ui.compose.mapFlowWithTransform

@Suppress("UNCHECKED_CAST")
object FlowUtils {
    @JvmStatic fun mapFlow(transform: (Any?) -> Any?, flow: StateFlow<*>): StateFlow<Any?> = mapFlowWithTransform(transform, flow) as StateFlow<Any?>

    @JvmStatic fun mapState(transform: (Any?) -> Any?, flow: StateFlow<*>): StateFlow<Any?> = mapFlowState(transform, flow) as StateFlow<Any?>

    @JvmStatic fun stateOf(value: Any?): StateFlow<Any?> = createStateFlow(value) as StateFlow<Any?>

    @JvmStatic fun combineWith(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?): StateFlow<Any?> =
        combineAsStateFlow(first, second, transform) as StateFlow<Any?>

    @JvmStatic fun combineAll(first: StateFlow<*>, transform: (Any?, Any?, Any?, Any?) -> Any?, second: StateFlow<*>, third: StateFlow<*>,
        fourth: StateFlow<*>): StateFlow<Any?> = combineAsStateFlow(first as Ba.d_2<*>, transform, second, third, fourth) as StateFlow<Any?>
}
