// Stand-in for Compose's LocalSaveableStateRegistry (runtime-saveable) under an obfuscated name.
package a0

object k_2 {
    @JvmField val a = runtime.LocalValue<i_2?> { null }
}
