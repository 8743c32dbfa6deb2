// Stand-ins for Financial Connections' navigation destination and route formatting under invented
// names: a route with its named arguments, formatted as a route with query parameters.
package navigation

class Destination(val route: String, val arguments: List<NamedArgument>)

class NamedArgument(val name: String)

object RouteFormatter {
    /** The route with each value as a query parameter, in order. */
    @JvmStatic
    fun format(route: String, values: Map<String, String>): String =
        if (values.isEmpty()) route else route + "?" + values.entries.joinToString("&") { "${it.key}=${it.value}" }
}
