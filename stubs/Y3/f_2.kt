// Stand-in for a merged class of library composables (obfuscated name): A the CVC re-entry form,
// emitting its node.
package Y3

object f_2 {
    @JvmStatic fun A(controller: O9.J_2, state: Any?, modifier: Any?) = runtime.CurrentComposer.emit("CvcField", controller.q.value)
}
