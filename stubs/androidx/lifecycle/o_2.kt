// Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory (obfuscated name): g its default extras.
package androidx.lifecycle

interface o_2 {
    fun g(): androidx.lifecycle.viewmodel.CreationExtras
}
