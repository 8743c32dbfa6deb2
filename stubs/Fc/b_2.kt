// Stand-in for BouncyCastle's McEliece private key parameters under an obfuscated name: digest (u),
// n (v), t (w), field (x), Goppa polynomial (y), permutation (z).
package Fc

class b_2(@JvmField val u: String, @JvmField val v: Int, @JvmField val w: Int, @JvmField val x: Vc.b_2, @JvmField val y: Vc.e_2,
    @JvmField val z: IntArray) : c7.g_2()
