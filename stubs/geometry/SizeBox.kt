// Stand-in for Compose's IntSize (packed width and height) under an invented name.
package geometry

data class SizeBox(@JvmField val packed: Long) {
    /**
     * Prints with no spaces around the x and reads the height unsigned, unlike Compose's IntSize.
     */
    override fun toString() = "${packed shr 32}x${packed and 0xffffffffL}"
}
