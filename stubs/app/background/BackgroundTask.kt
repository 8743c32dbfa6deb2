// Stand-in for the crash reporter's merged background task under an invented name: kind 5 writes the metadata it
// holds to the reporter's store (kept in stored).
package app.background

class BackgroundTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        stored.add("$kind:$target")
    }

    companion object {
        val stored = mutableListOf<String>()
    }
}
