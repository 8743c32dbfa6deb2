// Stand-in for Compose's SaverScope (runtime-saveable, obfuscated name): a.a tells whether a value
// can be saved in a Bundle.
package a0

class a_2 {
    fun interface CanBeSaved {
        fun a(value: Any): Boolean
    }

    /**
     * Lambdas pass here as Serializable; Compose's bundle check refuses them.
     */
    @JvmField val a = CanBeSaved { it is String || it is Number || it is Boolean || it is android.os.Parcelable || it is java.io.Serializable }
}
