/*
 * Wraps a one-argument function. Kind 0 converts a numeric argument to Long before calling it. Any
 * other kind passes an IdSet and records the returned snapshot's id as open before returning it.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import snapshot.GlobalSnapshots
import snapshot.IdSet
import snapshot.StateSnapshot

class MappingLambda(
    @JvmField val delegate: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> delegate.invoke((value as Number).toLong())
        else -> {
            val snapshot = delegate.invoke(value as IdSet) as StateSnapshot
            // Registers the new snapshot's id as open.
            synchronized(GlobalSnapshots.lock) {
                GlobalSnapshots.openIds = GlobalSnapshots.openIds.add(snapshot.id())
            }
            snapshot
        }
    }
}
