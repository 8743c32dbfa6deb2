// Stand-in for the JOSE library's integer encoding under an invented name.
package encoding

object IntBytes {
    /** The int as four big-endian bytes. */
    @JvmStatic
    fun toBytes(value: Int): ByteArray = java.nio.ByteBuffer.allocate(4).putInt(value).array()
}
