// Stand-in for the JOSE library's byte utilities under an invented name.
package bytes

object ByteArrays {
    /** The arrays one after another; null arrays add nothing. */
    @JvmStatic
    fun concat(vararg arrays: ByteArray?): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (array in arrays) if (array != null) out.write(array)
        return out.toByteArray()
    }

    @JvmStatic
    fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
}
