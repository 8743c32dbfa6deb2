// Stand-in for a merged class of library composables (obfuscated name): A the CVC re-entry form,
// emitting its node; h packed constraints.
package Y3

object f_2 {
    @JvmStatic fun A(controller: O9.J_2, state: Any?, modifier: Any?) = runtime.CurrentComposer.emit("CvcField", controller.q.value)

    /** Constraints(minWidth, minHeight) with the default mask, packed as Compose packs them. */
    @JvmStatic fun h(minWidth: Int, minHeight: Int, defaults: Int): Long = (minWidth.toLong() shl 32) or minHeight.toLong()
}
