// Stand-in for the calls server: its main, which starts the HTTP API and the WebSocket on 127.0.0.1.
package callsserver

/**
 * `CallsServer --http <port> --ws <port> [--user <userId>:<accessToken>[:<nickname>]]...`. The SDK
 * finds the server through sendbird.calls.apiHost=http://127.0.0.1:<http> and
 * sendbird.calls.wsHost=ws://127.0.0.1:<ws>.
 */
object CallsServer {
    private fun log(line: String) = synchronized(this) {
        println(line)
        System.out.flush()
    }

    private fun parseUser(text: String): UserEntry {
        val parts = text.split(":", limit = 3)
        require(parts.size >= 2) { "a user is userId:accessToken[:nickname], not $text" }
        return UserEntry(parts[0], parts[1], parts.getOrNull(2))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        var httpPort = 0
        var wsPort = 0
        val users = ArrayList<UserEntry>()
        var i = 0
        while (i < args.size) {
            val value = args.getOrNull(i + 1) ?: error("${args[i]} needs a value")
            when (args[i]) {
                "--http" -> httpPort = value.toInt()
                "--ws" -> wsPort = value.toInt()
                "--user" -> users += parseUser(value)
                else -> error("unknown option ${args[i]}")
            }
            i += 2
        }
        require(httpPort > 0 && wsPort > 0) { "usage: CallsServer --http <port> --ws <port> --user <userId>:<accessToken>[:<nickname>] ..." }

        val state = CallsState(users, ::log)
        val socket = EventSocket(state, wsPort, ::log)
        socket.start()
        HttpApi(state, httpPort, ::log).start()
        socket.started.await()
        log("users: ${users.joinToString { it.userId }}; http://127.0.0.1:$httpPort ws://127.0.0.1:$wsPort")
        log("ready")
    }
}
