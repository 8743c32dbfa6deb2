// Stand-ins for Navigation's graph builder and route arguments under invented names.
package navigation

open class ArgType(val name: String) {
    override fun toString() = name
}

object ArgTypes {
    @JvmField val StringType = ArgType("string")
}

data class RouteArgument(val type: ArgType, val nullable: Boolean)

data class NamedRouteArgument(val name: String, val argument: RouteArgument)

/** The routes added, with their arguments and content. */
class RouteGraphBuilder {
    val routes = LinkedHashMap<String, List<NamedRouteArgument>>()
    val contents = ArrayList<Any?>()

    fun add(route: String, arguments: List<NamedRouteArgument>, content: Any?) {
        routes[route] = arguments
        contents.add(content)
    }
}
