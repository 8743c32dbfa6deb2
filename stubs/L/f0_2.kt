// Stand-in for Compose's snapshot state observer (runtime, obfuscated name): the pending changed
// sets (c), the poster of the apply task (b); a marks a task scheduled and says whether to post one.
package L

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class f0_2(@JvmField val b: Db.c_2) {
    @JvmField val c = AtomicReference<Any?>(null)
    val scheduled = AtomicBoolean(false)

    companion object {
        @JvmStatic fun a(observer: f0_2): Boolean = observer.scheduled.compareAndSet(false, true)
    }
}
