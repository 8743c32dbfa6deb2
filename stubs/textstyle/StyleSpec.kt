// Stand-in for Compose's TextStyle under an invented name: copy with colour and alignment.
package textstyle

data class StyleSpec(val color: Long = 0L, val align: Any? = null) {
    companion object {
        /**
         * Unlike TextStyle.copy, only color, align apply.
         */
        @JvmStatic fun copy(style: StyleSpec, color: Long, a: Long, b: Any?, c: Any?, d: Long, align: Any?, e: Long, f: Any?, g: Any?, defaults: Int) =
            style.copy(color = color, align = align)
    }
}
