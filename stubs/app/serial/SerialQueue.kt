// Stand-in for a serial executor's queue under an invented name: next runs the following task.
package app.serial

class SerialQueue {
    val tasks = ArrayDeque<Runnable>()
    var started = 0

    fun next() {
        started++
        tasks.removeFirstOrNull()?.run()
    }
}
