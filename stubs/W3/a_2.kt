// Stand-in for a merged class of library composables (obfuscated name): g a form page, emitting
// its node.
package W3

object a_2 {
    /** isSystemInDarkTheme */
    @JvmStatic fun V(composer: S.w_2): Boolean = pa.j_2.l(composer.l(app.compose.ui2.H_2.b) as android.content.Context)

    /** A text resource resolved in the composition. */
    @JvmStatic fun d0(text: C8.z_2, composer: S.w_2): CharSequence = text.text

    @JvmStatic fun g(controller: Q9.h_2) = runtime.CurrentComposer.emit("Form", "error=${controller.errors.value}")
}
