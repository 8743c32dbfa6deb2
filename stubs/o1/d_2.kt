// Stand-in for AndroidX core's typeface request result (FontsContractCompat) under an obfuscated name.
package o1

class d_2(@JvmField val a: android.graphics.Typeface?, @JvmField val b: Int)
