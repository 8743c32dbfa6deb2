// Stand-in for Navigation-Compose's NavGraphBuilder.composable under an invented name.
package graph

import navigation.NamedRouteArgument
import navigation.RouteGraphBuilder

object GraphBuilders {
    @JvmStatic fun composable(builder: RouteGraphBuilder, route: String, arguments: List<NamedRouteArgument> = emptyList(), content: Any?) =
        builder.add(route, arguments, content)
}
