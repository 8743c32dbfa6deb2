// Stand-in for a text-measured minimum size state (Compose foundation, obfuscated name): the inputs
// it was computed from (a-e) and the packed size f (width high, height low).
package L

class w0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0
}
