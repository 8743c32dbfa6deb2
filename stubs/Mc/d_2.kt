// kotlin-stdlib's intrinsics helpers under an obfuscated name: f concatenates three strings; i
// checks a parameter and starts the list of view-model initializers.
package Mc

object d_2 {
    @JvmStatic fun f(a: String, b: String, c: String): String = a + b + c

    @JvmStatic fun i(value: Any?, name: String): ArrayList<androidx.lifecycle.viewmodel.ViewModelInitializer<*>> {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return ArrayList()
    }
}
