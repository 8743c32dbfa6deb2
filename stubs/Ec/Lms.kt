// Stand-ins for BouncyCastle's LMS (i_2, with its public key j_2) and HSS (b_2: levels u, keys w)
// private key parameters under obfuscated names: their encodings.
package Ec

class j_2(val encoded: ByteArray)

class i_2(val encoded: ByteArray, private val publicKey: ByteArray) : c7.g_2() {
    fun V() = j_2(publicKey)
}

class b_2(@JvmField val u: Int, val encoded: ByteArray, @JvmField val w: List<Any?>) : c7.g_2()
