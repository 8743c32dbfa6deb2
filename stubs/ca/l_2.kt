// Stand-in for a merged class of the payment SDK's composables (obfuscated name): e a screen,
// emitting its node; T remembers the Places search registry.
package ca

object l_2 {
    @JvmStatic fun e(model: ja.k1_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)
    @JvmStatic fun T(places: Any?, composer: S.w_2, changed: Int, defaults: Int): Any = "PlacesRegistry"
}
