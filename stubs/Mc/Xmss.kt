// Stand-ins for BouncyCastle's XMSS (v_2) and XMSS^MT (q_2) private key parameters, their
// parameters and BDS states (a_2, b_2) under obfuscated names.
package Mc

/** XMSS parameters: height (b), digest size (f). */
class Params(@JvmField val b: Int, @JvmField val f: Int)

/** XMSS^MT parameters: XMSS parameters (b), height (c), layers (d). */
class MtParams(@JvmField val b: Params, @JvmField val c: Int, @JvmField val d: Int)

class v_2(@JvmField val u: String, @JvmField val v: Params, val encoded: ByteArray) : c7.g_2()

class q_2(@JvmField val u: String, @JvmField val v: MtParams, val encoded: ByteArray) : c7.g_2()

/** A BDS state: its maximum index (D). */
class a_2(@JvmField val D: Int) : java.io.Serializable

/** A BDS state map: its maximum index (u). */
class b_2(@JvmField val u: Long) : java.io.Serializable
