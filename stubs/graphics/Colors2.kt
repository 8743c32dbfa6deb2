// Stand-ins for Compose's Color(argb), Color.Unspecified and layout node helpers (ui, invented names).
package graphics

object ColorConversion {
    /**
     * Keeps the ARGB bits low, where Compose's Color(argb) shifts them into the upper 32 bits.
     */
    fun fromArgb(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL
}

object ColorConstants {
    const val UNSPECIFIED = 0L
}

object NodeHelpers {
    fun updateKeyHash(hash: Int, composer: runtime.Composer, value: Any?, setter: Any?) = composer.updateRememberedValue(hash)
    fun invokeContent(flags: Int, content: Any?, updater: Any?, composer: runtime.Composer, key: Int) = composer.startReplaceableGroup(key)
    fun endNodeGroups(composer: runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = composer.end(a)
}
