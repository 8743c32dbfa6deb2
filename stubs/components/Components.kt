// Stand-in for the payment SDK's status components (invented name): emit their nodes.
package components

object Components {
    fun progress(model: Any?, status: Any?, actions: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Progress", "$model $status")
    fun summary(summary: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Summary", summary)
}
