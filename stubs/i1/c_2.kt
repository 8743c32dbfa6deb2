// Stand-in for AndroidX core's Insets under an obfuscated name.
package i1

data class c_2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    override fun toString() = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        /**
         * All zeros gives a new instance here, where AndroidX's Insets.of returns the shared NONE.
         */
        @JvmStatic
        fun b(left: Int, top: Int, right: Int, bottom: Int) = c_2(left, top, right, bottom)

        @JvmStatic
        fun c(insets: android.graphics.Insets) = c_2(insets.left, insets.top, insets.right, insets.bottom)
    }
}
