// Stand-in for Compose's Android canvas (ui) under an obfuscated name: a the Android canvas, m
// saves and i restores it; records what was drawn.
package i0

class a_2 : m() {
    @JvmField var a: android.graphics.Canvas? = null
    @JvmField val drawn = ArrayList<String>()

    fun m() { a?.save() }
    fun i() { a?.restore() }
}
