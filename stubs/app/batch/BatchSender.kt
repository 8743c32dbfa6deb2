// Stand-in for the event transport's batch sender under an invented name.
package app.batch

class BatchSender(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onBatch(batch: ArrayList<*>)
    }
}
