// Stand-in for a merged class of library composables (obfuscated name): g a form page, emitting
// its node.
package W3

object a_2 {
    /** A text resource resolved in the composition. */
    @JvmStatic fun d0(text: C8.z_2, composer: S.w_2): CharSequence = text.text

    @JvmStatic fun g(controller: Q9.h_2) = runtime.CurrentComposer.emit("Form", "error=${controller.errors.value}")
}
