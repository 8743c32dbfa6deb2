// Stand-in for a post-quantum private key (BouncyCastle's key parameters) under an obfuscated name:
// its algorithm identifier (u, dotted) and key data (v).
package Hc

class a_2(@JvmField val u: String, @JvmField val v: ByteArray) : c7.g_2()
