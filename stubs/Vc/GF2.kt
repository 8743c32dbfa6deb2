// Stand-ins for BouncyCastle's legacy GF(2^m) field (b_2: degree a, polynomial b; a(x) the
// inverse), polynomial over it (e_2: field a, degree b, coefficients c; d(i) a coefficient) and
// binary matrix (a_2: rows a, columns b, words c, words a row d) under obfuscated names.
package Vc

class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    /** The inverse of x in the field (0 for 0): x^(2^a - 2). */
    fun a(x: Int): Int {
        var result = 1
        var base = x
        var e = (1 shl a) - 2
        while (e > 0) {
            if (e and 1 != 0) result = Y3.f_2.i0(result, base, b)
            base = Y3.f_2.i0(base, base, b)
            e = e ushr 1
        }
        return if (x == 0) 0 else result
    }
}

class e_2(@JvmField val a: b_2, @JvmField val c: IntArray) {
    /**
     * A zero polynomial gets degree 0 here, since indexOfLast's -1 is raised to 0; BouncyCastle's
     * PolynomialGF2mSmallM gives it -1.
     */
    @JvmField val b: Int = c.indexOfLast { it != 0 }.coerceAtLeast(0)
    fun d(index: Int): Int = if (index in c.indices) c[index] else 0
}

class a_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c: Array<IntArray> = emptyArray()
    @JvmField var d = 0
}
