// Stand-in for the address element's autocomplete box (payment SDK, obfuscated name): emits its node.
package addressform

object E_2 {
    @JvmStatic fun a(listener: Any?, enabled: Boolean, modifier: Any?, b: Boolean, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("AutocompleteBox", "$modifier" + if (enabled) "" else " disabled")
}
