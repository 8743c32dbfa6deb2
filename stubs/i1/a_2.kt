// Stand-in for AndroidX's ColorUtils under an obfuscated name: d composites a colour over another,
// f sets a colour's alpha.
package i1

import android.graphics.Color

object a_2 {
    @JvmStatic fun d(foreground: Int, background: Int): Int {
        val fa = Color.alpha(foreground) / 255f
        val ba = Color.alpha(background) / 255f
        val a = fa + ba * (1 - fa)
        if (a == 0f) return 0
        val mix = { f: Int, b: Int -> ((f * fa + b * ba * (1 - fa)) / a).toInt() }
        return Color.argb((a * 255).toInt(), mix(Color.red(foreground), Color.red(background)),
            mix(Color.green(foreground), Color.green(background)), mix(Color.blue(foreground), Color.blue(background)))
    }

    /**
     * Accepts any alpha, where ColorUtils.setAlphaComponent throws outside 0 to 255.
     */
    @JvmStatic fun f(color: Int, alpha: Int): Int = (color and 0xFFFFFF) or (alpha shl 24)
}
