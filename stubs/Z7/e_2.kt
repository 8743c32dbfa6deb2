// Stand-in for the bank-connection error screens' plain icons (payment SDK, obfuscated name): a the warning, b the error icon.
package Z7

object e_2 {
    @JvmField val a: Z.a_2 = { composer, _ -> (composer as S.w_2).emit("Icon", "warning") }
    @JvmField val b: Z.a_2 = { composer, _ -> (composer as S.w_2).emit("Icon", "error") }
}
