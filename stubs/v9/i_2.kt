// Stand-in for the address element's composables (payment SDK, obfuscated name): emit their nodes.
package v9

object i_2 {
    @JvmStatic fun c(state: s_2, composer: S.w_2, changed: Int) = composer.emit("AddressScreen", state)
    @JvmStatic fun d(state: Fa.h_2, composer: S.w_2, changed: Int) = composer.emit("AutocompleteScreen", state)
}
