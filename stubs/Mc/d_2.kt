// kotlin-stdlib's intrinsics helper under an obfuscated name: i checks a parameter and starts the
// list of view-model initializers.
package Mc

object d_2 {
    @JvmStatic fun i(value: Any?, name: String): ArrayList<androidx.lifecycle.viewmodel.ViewModelInitializer<*>> {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return ArrayList()
    }
}
