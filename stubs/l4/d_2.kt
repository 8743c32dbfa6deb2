// Stand-in for Compose's painterResource (ui): a painter of the drawable with that id; nothing is drawn.
package l4

object d_2 {
    /** Surface (material): records the surface, then its content. */
    @JvmStatic fun s(onClick: () -> Unit, modifier: ui.Modifier?, enabled: Boolean, shape: i0.F_2?, color: Long, contentColor: Long, border: B.s_2?,
        elevation: Float, source: D.l_2?, content: Any?, composer: S.w_2, changed: Int) {
        composer.emit("Surface", "${modifier ?: ""}" + (if (enabled) "" else " disabled") + " elevation=$elevation")
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }

    /** Arrays.clone (shorts). */
    @JvmStatic fun H(values: ShortArray): ShortArray = values.clone()

    /** XMSSUtil.bytesToXBigEndian */
    @JvmStatic fun F(bytes: ByteArray, size: Int): Long = (0 until size).fold(0L) { acc, i -> (acc shl 8) or (bytes[i].toLong() and 0xff) }

    /** XMSSUtil.isIndexValid */
    @JvmStatic fun i0(height: Int, index: Long): Boolean = index >= 0 && index < (1L shl height)

    /** XMSSUtil.extractBytesAtOffset */
    @JvmStatic fun a0(bytes: ByteArray, offset: Int, length: Int): ByteArray = bytes.copyOfRange(offset, offset + length)

    /** XMSSUtil.deserialize: an object of the class, or ClassNotFoundException. */
    @JvmStatic fun Y(bytes: ByteArray, type: Class<*>): Any {
        val value = java.io.ObjectInputStream(java.io.ByteArrayInputStream(bytes)).readObject()
        if (!type.isInstance(value)) throw ClassNotFoundException("unexpected class found in ObjectInputStream")
        return value
    }

    /** Arrays.clone (BouncyCastle). */
    @JvmStatic fun G(bytes: ByteArray?): ByteArray? = bytes?.clone()

    @JvmStatic fun m0(id: Int, composer: S.w_2): l0.b_2 = object : l0.b_2() { override fun toString() = "painter $id" }
}
