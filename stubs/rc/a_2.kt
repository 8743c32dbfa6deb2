// Stand-in for BouncyCastle's output stream under an obfuscated name: e writes a byte.
package rc

open class a_2(@JvmField val out: java.io.OutputStream = java.io.ByteArrayOutputStream()) {
    fun e(value: Byte) = out.write(value.toInt())
}
