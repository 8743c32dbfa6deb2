// Stand-in for the payment SDK's mapped state flow (mapAsStateFlow) under an obfuscated name.
package Ba

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class d_2<T>(private val source: StateFlow<*>, private val transform: (Any?) -> T) : StateFlow<T> {
    override val value: T get() = transform(source.value)

    /** The value's getter. */
    val u: Db.a_2 get() = object : Db.a_2 { override fun invoke(): Any? = value }
    override val replayCache get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing = MutableStateFlow(value).collect(collector)
}
