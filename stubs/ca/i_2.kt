// Stand-in for the bank screens' legal text composable (payment SDK, obfuscated name).
package ca

object i_2 {
    @JvmStatic fun g(text: String, composer: S.w_2, changed: Int) = composer.emit("LegalText", text)

    /** CornerRadius(x, y), packed */
    @JvmStatic fun e(x: Float, y: Float): Long = units.SizePacking.pack(x, y)
}
