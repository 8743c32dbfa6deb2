/*
 * A Runnable that acts only for kind 6. It copies a holder's changed key-value map and writes the
 * copy to the holder's metadata store.
 */
package runnables

import app.payments.PaymentIntentParser
import keyvalues.KeyValueMap
import metadata.MetadataStore
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * A task that [kind] picks. 6: writes a custom-keys holder's (PaymentIntentParser mode 1) changed
 * keys to its metadata store and lets the next change schedule a new write.
 */
class TaskWrapper(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        if (kind != 6) return
        val holder = target as PaymentIntentParser
        (holder.state as AtomicReference<*>).set(null)
        val keys = synchronized(holder) {
            @Suppress("UNCHECKED_CAST")
            val reference = holder.value as AtomicMarkableReference<KeyValueMap>
            // An unmarked reference means nothing changed since the last write, so the run returns
            // without writing.
            if (!reference.isMarked) return
            // Unmarking and copying happen under the holder's lock. A concurrent change therefore
            // either lands before the copy or marks the reference again for a later run.
            reference.set(reference.reference, false)
            // The copy lets writeKeys run outside the lock while the live map keeps changing.
            HashMap(reference.reference.keys)
        }
        (holder.owner as MetadataStore).writeKeys(keys)
    }
}
