// Stand-in for a merged class of library composables (obfuscated name): q a static form page, l an
// image from a URL; each emits its node.
package Fb

object a_2 {
    /** LocalContext's current value. */
    @JvmStatic fun G(composer: S.w_2): android.content.Context = composer.l(app.compose.ui2.H_2.b) as android.content.Context

    /** collectAsState: the state flow's current value as a state. */
    @JvmStatic fun <T> v(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: S.w_2): S.R0_2<T> =
        object : S.R0_2<T> { override val value: T get() = flow.value }

    /** An image from a URL (a merged library composable), emitting its node. */
    @JvmStatic fun l(url: String, modifier: Any?, b: Boolean, composer: S.w_2, changed: Int, defaults: Int) = composer.emit("Image", url)

    @JvmStatic fun q(controller: C2.e_2) = runtime.CurrentComposer.emit("StaticForm", (controller.w as? Q9.w_2)?.b)
}
