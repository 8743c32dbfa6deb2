// Stand-in for a merged class of library composables (obfuscated name): q a static form page,
// emitting its node.
package Fb

object a_2 {
    @JvmStatic fun q(controller: C2.e_2) = runtime.CurrentComposer.emit("StaticForm", (controller.w as? Q9.w_2)?.b)
}
