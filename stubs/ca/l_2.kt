// Stand-in for a merged class of the payment SDK's composables (obfuscated name): e a screen,
// emitting its node; T remembers the Places search registry; k an image from a URL, l a screen.
package ca

object l_2 {
    @JvmStatic fun k(url: String, loader: Any?, a: Any?, modifier: Any?, b: Any?, c: Any?, d: Any?, e: Boolean, f: Any?, g: Any?,
                     composer: S.w_2, changed: Int, changed1: Int, defaults: Int) = composer.emit("Image", url)
    @JvmStatic fun l(model: n8.h_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
    @JvmStatic fun e(model: ja.k1_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
    @JvmStatic fun T(places: Any?, composer: S.w_2, changed: Int, defaults: Int): Any = "PlacesRegistry"

    /** context + context */
    @JvmStatic fun R(first: kotlin.coroutines.CoroutineContext, second: kotlin.coroutines.CoroutineContext) = first + second
}
