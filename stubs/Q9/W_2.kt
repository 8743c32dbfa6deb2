// Stand-in for a saved method's icon size (payment SDK, obfuscated name): a width, b height, in dp.
package Q9

object W_2 {
    @JvmField val a = 24f
    @JvmField val b = 16f
}
