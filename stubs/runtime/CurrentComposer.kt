// The composer that a composable without a composer parameter runs in (the Compose compiler passes
// it implicitly; here the caller sets it while a body runs).
package runtime

object CurrentComposer {
    @JvmField var composer: S.w_2? = null

    fun emit(kind: String, value: Any?) {
        checkNotNull(composer) { "a composable ran outside a composition" }.emit(kind, value)
    }
}
