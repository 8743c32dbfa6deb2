// Stand-in for BouncyCastle's SPHINCS-256 private key parameters under an obfuscated name: tree
// digest (u) and key data (v).
package Kc

class a_2(@JvmField val u: String, @JvmField val v: ByteArray) : c7.g_2()
