// Stand-ins for androidx.lifecycle's dispatch queue (l_2: a bounded queue d, drained by a) and the back-dispatcher
// observer (v_2) under obfuscated names.
package androidx.lifecycle

import java.util.concurrent.ArrayBlockingQueue

class l_2(capacity: Int) {
    @JvmField
    val d = ArrayBlockingQueue<Runnable>(capacity)

    /** Runs what is queued. */
    fun a() {
        while (true) (d.poll() ?: return).run()
    }
}

data class v_2(val dispatcher: Any?, val kind: Int, val owner: Any?)
