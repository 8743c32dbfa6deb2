// Stand-in for the printing plugin's print job holder under an invented name: the job's state and the channel
// its result goes to.
package app.printing

class PrintTask(@JvmField val printJob: Job?, @JvmField val channel: Channel) {
    class Job(private val jobState: Int) {
        /**
         * Returns the job itself, where Android's getInfo returns a separate PrintJobInfo.
         */
        fun getInfo() = this

        fun getState() = jobState

        fun isCompleted() = jobState == 5
    }

    fun interface Channel {
        fun onJobResult(task: PrintTask, completed: Boolean, error: String?)
    }
}
