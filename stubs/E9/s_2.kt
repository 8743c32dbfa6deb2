// Stand-in for a Stripe view model with its event flow (obfuscated name): t.b sends an event.
package E9

class s_2 {
    @JvmField val t = o_2.Events()
}
