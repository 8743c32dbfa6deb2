// Stand-in for a Stripe widget callback (obfuscated name): a() runs it.
package E9

class e_2(private val callback: () -> Unit) {
    fun a() = callback()
}
