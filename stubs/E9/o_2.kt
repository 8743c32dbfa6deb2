// Stand-in for a Stripe view model with its event flow (obfuscated name): t.b sends an event.
package E9

class o_2 {
    class Events {
        @JvmField val sent = ArrayList<Any?>()

        fun b(event: Any?) = sent.add(event)
    }

    @JvmField val t = Events()
}
