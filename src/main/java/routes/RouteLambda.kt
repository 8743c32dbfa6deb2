package routes

import kotlin.jvm.internal.Lambda

/**
 * A destination's content for a back stack entry; [kind] 7 draws the destination's route.
 */
class RouteLambda(val destination: navhost.Destination, val kind: Int, val entry: navigation.StackEntry) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as runtime.Composer).emit("Route", destination.route)
        return Unit
    }
}
