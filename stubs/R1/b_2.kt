// Stand-in for AndroidX lifecycle-compose's LocalViewModelStoreOwner (obfuscated name): a its
// current owner, null when none is provided.
package R1

object b_2 {
    @JvmField val local = runtime.LocalValue<androidx.lifecycle.ViewModelStoreOwner?> { null }

    /**
     * Without a provided value this gives null; AndroidX falls back to the owner found from
     * LocalView.
     */
    @JvmStatic fun a(composer: S.w_2): androidx.lifecycle.ViewModelStoreOwner? = composer.l(local) as androidx.lifecycle.ViewModelStoreOwner?
}
