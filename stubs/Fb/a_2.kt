// Stand-in for a merged class of library composables (obfuscated name): q a static form page, l an
// image from a URL; each emits its node. G
// the composition's resources, v a flow's value as a state; I rounds, x an annotated string, and the
// cached corner bitmap with its canvas and draw scope (a_3, b, c).
package Fb

object a_2 {


    /** An image from a URL (a merged library composable), emitting its node. */
    /** The composition's resources (LocalContext's). */
    @JvmStatic fun G(composer: S.w_2): android.content.res.Resources = (composer.l(androidx.compose.ui.platform.LocalContext) as android.content.Context).resources

    /** collectAsState: the flow's current value as a state. */
    @JvmStatic fun v(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: S.w_2): S.R0_2<Any?> = S.x_2.J<Any?>(flow.value, S.Y_2.x)

    @JvmStatic fun l(url: String?, modifier: Any?, b: Boolean, composer: S.w_2, changed: Int, defaults: Int) = composer.emit("Image", url)

    @JvmStatic fun q(controller: C2.e_2) = runtime.CurrentComposer.emit("StaticForm", (controller.w as? Q9.w_2)?.b)

    /** The cached corner bitmap (a_3), its canvas (b) and draw scope (c). */
    @JvmField var a_3: i0.c_2? = null
    @JvmField var b: i0.a_2? = null
    @JvmField var c: k0.b_2? = null

    /** roundToInt */
    @JvmStatic fun I(value: Float): Int = Math.round(value)

    /** An annotated string of the text. */
    @JvmStatic fun x(text: String): CharSequence = text
}
