// Stand-in for AndroidX's ComponentActivity, with its obfuscated member names: its lifecycle's observers (t).
package androidx.activity

open class ComponentActivity : android.app.Activity() {
    @JvmField
    val t = Observers()

    class Observers {
        val added = mutableListOf<Any>()

        /** addObserver */
        fun a(observer: Any) {
            // Only records the observer; AndroidX's addObserver also sends it the lifecycle's
            // events.
            added.add(observer)
        }
    }

    companion object {
        /** The class's shared state the dispatcher reads; none here. */
        @JvmField
        var M: Any? = null
    }
}
