// Stand-in for a typeface request's failure callback runnable under an obfuscated name.
package A6

class d_2(private val code: Int, kind: Int, private val callback: Va.a_2) : Runnable {
    override fun run() {
        callback.received.add("failed $code")
    }
}
