// Stand-ins for Financial Connections' environment flag and beta headers under invented names.
package app.environment

enum class Environment { ENABLED, DISABLED }

data class BetaHeaders(val headers: Set<*>, val kind: Int)
