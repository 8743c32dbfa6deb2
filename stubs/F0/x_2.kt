// Stand-in for the payment sheet's typography overrides under an obfuscated name.
package F0

class x_2(@JvmField val c: Any? = null, @JvmField val d: Any? = null, @JvmField val f: Any? = null)
