// Stand-ins for the bank screens' legal details (payment SDK, obfuscated names): f_2 a screen state
// whose c.a() loads them, e_2 the details (b the text).
package k8

class e_2(@JvmField val b: String)

class f_2(details: e_2?) {
    class Async(private val value: Any?) {
        fun a(): Any? = value
    }

    @JvmField val c = Async(details)
}
