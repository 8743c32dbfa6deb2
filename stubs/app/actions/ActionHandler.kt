// Stand-in for a Stripe screen's action handler, type only.
package app.actions

fun interface ActionHandler {
    fun handle(action: Any?)
}
