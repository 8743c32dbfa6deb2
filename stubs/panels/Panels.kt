// Stand-in for the payment SDK's panel composable (invented name): emits its node.
package panels

object Panels {
    fun panel(model: Any?, focus: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Panel", model)
}
