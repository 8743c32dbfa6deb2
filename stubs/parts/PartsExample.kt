// The parts example (the start of parts C, D and E): plays the missing library callers. It reads
// lines `<job> <arguments>`, creates the first commit's class with the selector number that its
// caller would pass, hands it the input, runs it and prints what comes back. Each part's commands
// stand in their own file beside this one. Run under Robolectric (see host.HostSession).
package parts

import host.HostSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * One job's command: takes the rest of the line and returns what to print (Unit or null prints
 * nothing more); it may also print through the session.
 */
typealias PartsCommand = PartsExample.(arguments: String) -> Any?

/**
 * Starts the parts example; the first argument names the input file ("-" or none: standard input).
 */
fun main(args: Array<String>) = HostSession.start(PartsExample::class.java, args.firstOrNull())

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartsExample : HostSession() {
    private val commands: Map<String, PartsCommand> =
        partC1Commands + partC2Commands + partD1Commands + partD2Commands + partECommands

    @Test
    fun parts() {
        print("jobs: ${commands.keys.joinToString(" ")}")
        run()
    }

    override fun handle(line: String) {
        val job = line.substringBefore(' ')
        val command = commands[job] ?: return print("no job $job")
        val result = command(this, line.substringAfter(' ', "").trim())
        if (result != null && result != Unit) print("$job -> $result")
    }
}
