// Stand-in for a Stripe callback holder (obfuscated name): a() runs it.
package L0

class z_2(private val callback: () -> Unit) {
    fun a() = callback()
}
