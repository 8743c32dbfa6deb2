// Stand-in for a detail model (payment SDK, obfuscated name), also Compose's ImageBitmap (a the Android bitmap).
package i0

/**
 * Equal whenever names match, so same-size bitmaps compare equal, unlike Compose's ImageBitmap.
 */
data class c_2(val name: String) {
    /** An image bitmap over an Android bitmap (a). */
    constructor(bitmap: android.graphics.Bitmap) : this("bitmap ${bitmap.width}x${bitmap.height}") {
        a = bitmap
    }

    @JvmField var a: android.graphics.Bitmap = EMPTY

    private companion object {
        val EMPTY: android.graphics.Bitmap by lazy { android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888) }
    }
}
