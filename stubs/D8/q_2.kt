// Stand-in for a payment-sheet row's states (payment SDK, obfuscated name).
package D8

object q_2 {
    @JvmField val e: Any = "Enabled"
}
