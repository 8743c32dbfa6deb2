// Stand-in for Stripe's style helpers: dp to pixels (b), the style's background, border and lock
// colours for the context (c, e, h), and whether the context is in dark mode (l).
package pa

import android.content.Context
import android.content.res.Configuration

object j_2 {
    /** The payment sheet's colours (a surface, e text) and shapes (a corner radius) for the composition. */
    class SheetColors(@JvmField val a: Long, @JvmField val e: Long)
    class SheetShapes(@JvmField val a: Float)

    @JvmStatic fun i(composer: S.w_2) = SheetColors(0xFFFFFFFFL, 0xFF30313DL)
    @JvmStatic fun j(composer: S.w_2) = SheetShapes(6f)

    /** The border stroke of the given width, in the sheet's border colour. */
    @JvmStatic fun d(width: Int, composer: S.w_2, flag: Boolean) = B.s_2(width / 48f, 0xFFE6EBF1L)

    /** The address element's NavHost (a composable): emits its node and runs its content. */
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, content: composable.ComposableBlock, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("Surface")
        (content.block as (Any?, Any?) -> Any?)(composer, 0)
    }

    @JvmStatic fun b(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    @JvmStatic fun l(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private fun colors(style: g_2, context: Context) = if (l(context)) style.b else style.a

    @JvmStatic fun c(style: g_2, context: Context): Int = colors(style, context).d.toInt()

    @JvmStatic fun e(style: g_2, context: Context): Int = colors(style, context).e.toInt()

    @JvmStatic fun h(style: g_2, context: Context): Int = colors(style, context).lock.toInt()

    /** The sheet's typography: k its font resource (null for the default), d its size multiplier. */
    class Typography(@JvmField val k: Int?, @JvmField val d: Float)

    @JvmField val typography = runtime.LocalValue { Typography(null, 1f) }

    @JvmStatic fun k(composer: S.w_2): Typography = composer.l(typography) as Typography
}
