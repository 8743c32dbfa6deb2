/*
 * A process-wide set of pending items with one shared lock object.
 */
package requests

/** The listener callbacks whose requests are still pending, guarded by LOCK. */
object RequestRegistry {
    @JvmField
    val LOCK = Any()

    /**
     * HashSet is not thread-safe, so every access must hold LOCK.
     */
    @JvmField
    val pending = HashSet<Any?>()
}
