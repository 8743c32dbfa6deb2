// Stand-in for kotlinx-coroutines' StateFlow, ReadonlyStateFlow (V_2) and MutableStateFlow under
// obfuscated names: hands on to them.
package Rb

/** ReadonlyStateFlow: a state flow seen read-only; the payment SDK's state flows (Ba.d_2) are ones too. */
open class V_2<T>(flow: kotlinx.coroutines.flow.StateFlow<T>) : kotlinx.coroutines.flow.StateFlow<T> by flow
typealias l0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias n0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

/** combine(flows) { values -> transform(values) } */
class N_2(flows: Array<out kotlinx.coroutines.flow.Flow<*>>, transform: suspend (Array<Any?>) -> Any?, kind: Int) :
    kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.combine(flows.map { it as kotlinx.coroutines.flow.Flow<Any?> }, { transform(it) })

/** combine(first, second) { a, b -> transform(a, b) } */
class O_2(first: kotlinx.coroutines.flow.Flow<*>, second: kotlinx.coroutines.flow.Flow<*>, transform: suspend (Any?, Any?) -> Any?, kind: Int) :
    kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.combine(first, second, { a, b -> transform(a, b) })
