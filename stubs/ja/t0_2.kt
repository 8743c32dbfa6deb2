// Stand-in for the card number field's controller (payment SDK, obfuscated name): i whether brand
// choice is on, p its account ranges (a() the known range, whose v.u.v is its brand's icon).
package ja

class t0_2(@JvmField val i: Boolean, knownBrand: e9.m?) {
    class Brand(@JvmField val v: Int)
    class Info(@JvmField val u: Brand)
    class Range(@JvmField val v: Info)
    class Ranges(private val range: Range?) {
        fun a(): Range? = range
    }

    @JvmField val p = Ranges(knownBrand?.let { Range(Info(Brand(it.v))) })
}
