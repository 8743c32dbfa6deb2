// The payment UI helpers' state flows (stripe.ui.compose.PaymentUiUtilsKt) under an invented name:
// mapped (mapFlowWithTransform, mapFlowState), made (createStateFlow) and combined
// (combineAsStateFlow) state flows, their values computed from their sources'.
package util

import flow.ValueFlow
import kotlinx.coroutines.flow.StateFlow
import stripe.ui.compose.combineAsStateFlow
import stripe.ui.compose.createStateFlow
import stripe.ui.compose.mapFlowState
import stripe.ui.compose.mapFlowWithTransform

@Suppress("UNCHECKED_CAST")
object FlowUtils {
    @JvmStatic fun mapFlow(transform: (Any?) -> Any?, flow: StateFlow<*>): ValueFlow = mapFlowWithTransform(transform, flow) as ValueFlow

    @JvmStatic fun mapState(transform: (Any?) -> Any?, flow: StateFlow<*>): ValueFlow = mapFlowState(transform, flow) as ValueFlow

    @JvmStatic fun stateOf(value: Any?): ValueFlow = createStateFlow(value) as ValueFlow

    @JvmStatic fun combineWith(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?): ValueFlow =
        combineAsStateFlow(first, second, transform) as ValueFlow

    @JvmStatic fun combineAll(first: StateFlow<*>, transform: (Any?, Any?, Any?, Any?) -> Any?, second: StateFlow<*>, third: StateFlow<*>,
        fourth: StateFlow<*>): ValueFlow = combineAsStateFlow(first as Ba.d_2<*>, transform, second, third, fourth) as ValueFlow
}
