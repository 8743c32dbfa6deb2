// Stand-in for AndroidX activity's ActivityResultLauncher (two kinds) under obfuscated names: a launch is kept.
package i

open class d_2 {
    val launched = ArrayList<Any?>()
    /**
     * Only records the input and ignores options; AndroidX's launch starts the activity.
     */
    fun a(input: Any?, options: Any?) {
        launched.add(input)
    }
}

class i_2 : d_2()
