// Stand-in for Compose's FontWeight (ui-text) under an obfuscated name: C, medium.
package K0

object t_2 {
    @JvmField val C: Any = "FontWeight(500)"
}
