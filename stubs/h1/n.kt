// Stand-in for AndroidX core's ResourcesCompat.getFont (obfuscated name): the font resource's typeface.
package h1

object n {
    @JvmStatic fun a(context: android.content.Context, resId: Int): android.graphics.Typeface? = context.resources.getFont(resId)
}
