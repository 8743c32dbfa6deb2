// Stand-in for AndroidX lifecycle's CreationExtras holder (obfuscated name): b the empty extras.
package Q1

object a_2 {
    @JvmField val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
