// Stand-in for the address element's autocomplete state (payment SDK, obfuscated name): c its
// listener, whose i is the autocomplete callback.
package l8

class q_2(@JvmField val c: Listener) {
    class Listener(@JvmField val i: Any?)
}
