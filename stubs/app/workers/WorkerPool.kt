// Stand-in for the crash reporter's workers under an invented name: the disk worker runs tasks in order.
package app.workers

import java.util.concurrent.Executors

class WorkerPool {
    @JvmField
    val diskWorker = Executors.newSingleThreadExecutor()
}
