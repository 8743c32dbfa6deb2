// Stand-in for a crash reporter's background workers under an invented name.
package workers

import java.util.concurrent.ExecutorService

class BackgroundWorkers(val worker: ExecutorService)
