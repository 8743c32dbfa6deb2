// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection under an invented name.
package app.synchronization

/** Work run while the store is held. */
interface CriticalSection {
    fun execute(): Any?
}
