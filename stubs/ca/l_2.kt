// Stand-in for a merged class of the payment SDK's composables (obfuscated name): e a screen,
// emitting its node; T remembers the Places search registry; k an image from a URL, l a screen.
package ca

object l_2 {
    /** StripeImage: records the image's URL (Glide is a host: nothing is loaded). */
    @JvmStatic fun k(url: String, loader: ya.q_2, description: String?, modifier: ui.Modifier, scale: Any?, placeholder: l0.b_2?, filter: Any?,
        debug: Boolean, loading: Any?, error: Any?, composer: S.w_2, changed: Int, changed1: Int, defaults: Int) = composer.emit("Image", url)

    @JvmStatic fun l(model: n8.h_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
    @JvmStatic fun e(model: ja.k1_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
    @JvmStatic fun T(places: Any?, composer: S.w_2, changed: Int, defaults: Int): Any = "PlacesRegistry"
}
