// Stand-in for a typeface request's success callback runnable under an obfuscated name.
package g5

class a_2(private val callback: Va.a_2, kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        callback.received.add(value)
    }
}
