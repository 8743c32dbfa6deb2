// Stand-in for the address element's navigator (payment SDK, obfuscated name): d holds its back
// stack (a) and its Places search wiring (b).
package v9

class j_2 {
    class Slots {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
    }

    @JvmField val d = Slots()
}
