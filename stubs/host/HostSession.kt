// Plays Android's host for the starts: runs a session under Robolectric on its main thread,
// feeding it the lines a user writes and running the main looper between them.
package host

import android.Manifest
import org.junit.runner.JUnitCore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * A session reads lines from the file named by the system property host.input (standard input
 * when it is absent or "-"). Besides the lines the session handles itself, it understands:
 * "# ..." (a comment), "wait <seconds>" (let that much time pass), and "await <text> [seconds]"
 * (wait until a line containing text is printed, 30 s at most).
 */
abstract class HostSession {
    private val lines = LinkedBlockingQueue<String>()
    private val printed = CopyOnWriteArrayList<String>()
    private var awaitFrom = 0

    /**
     * Handles one line that is not a comment, wait or await.
     */
    protected abstract fun handle(line: String)

    /**
     * Called after the last line.
     */
    protected open fun finish() {}

    fun print(line: String) {
        println(line)
        printed.add(line)
    }

    fun run() {
        // The user has let the app use the camera and the microphone.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val input = System.getProperty("host.input")
        thread(isDaemon = true) {
            val reader = if (input == null || input == "-") System.`in`.bufferedReader() else File(input).bufferedReader()
            reader.useLines { all -> all.forEach { lines.put(it) } }
            lines.put(END)
        }
        while (true) {
            // The main looper runs only when idled here: on each 20 ms poll for a line, and during
            // wait, await and the final half second. On a device it runs on its own.
            ShadowLooper.idleMainLooper()
            val line = lines.poll(20, TimeUnit.MILLISECONDS)?.trim() ?: continue
            if (line == END) break
            if (line.isEmpty() || line.startsWith("#")) continue
            val words = line.split(Regex("\\s+"))
            try {
                when (words[0]) {
                    "wait" -> pump((words.getOrNull(1)?.toDouble() ?: 1.0) * 1000) { false }
                    "await" -> await(line.removePrefix("await").trim())
                    else -> handle(line)
                }
            } catch (e: Exception) {
                print("error: $e")
            }
        }
        try {
            finish()
        } catch (e: Exception) {
            print("error: $e")
        }
        pump(500.0) { false }
    }

    private fun await(arguments: String) {
        val seconds = arguments.substringAfterLast(' ').toDoubleOrNull()
        val text = if (seconds != null) arguments.substringBeforeLast(' ') else arguments
        val found = pump((seconds ?: 30.0) * 1000) {
            val index = (awaitFrom until printed.size).firstOrNull { printed[it].contains(text) }
            if (index != null) awaitFrom = index + 1
            index != null
        }
        if (!found) print("await: no \"$text\" in time")
    }

    /**
     * Runs the main looper until done says so or the time is up; true when done said so.
     */
    protected fun pump(millis: Double, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis.toLong()
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    companion object {
        private const val END = "\u0000end"

        /**
         * Runs the session class (a Robolectric test class whose test runs the session) with
         * input as host.input.
         */
        fun start(sessionClass: Class<*>, input: String?) {
            input?.let { System.setProperty("host.input", it) }
            val result = JUnitCore().run(sessionClass)
            result.failures.forEach { println("failed: ${it.trace}") }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
