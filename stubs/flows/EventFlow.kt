// Stand-in for kotlinx-coroutines' MutableSharedFlow (tryEmit) under an invented name.
package flows

class EventFlow {
    val published = ArrayList<Any?>()
    /**
     * Keeps every value, while MutableSharedFlow drops values when it has no subscribers and no
     * replay, and tryEmit can return false.
     */
    fun tryPublish(value: Any?) = published.add(value)
}
