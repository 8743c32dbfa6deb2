// Stand-in for BouncyCastle's NewHope private key parameters under an obfuscated name: its secret (u).
package Gc

class a_2(@JvmField val u: ShortArray) : c7.g_2()
