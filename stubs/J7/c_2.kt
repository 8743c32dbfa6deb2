// Stand-in for a merged runnable (obfuscated name): kind 21 sends the observer's pending changes.
package J7

class c_2(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        (target as L.f0_2).scheduled.set(false)
    }
}
