// Stand-in for a merged class of the payment SDK's composables (obfuscated name): b a list, e a
// detail; each emits its node.
package b8

object g_2 {
    @JvmStatic fun c(modifier: Any?, title: Any?, body: Any?, composer: S.w_2, changed: Int) = composer.emit("Section", "$title: $body")
    @JvmStatic fun b(items: List<*>, composer: S.w_2, changed: Int) = composer.emit("List", items)
    @JvmStatic fun e(detail: i0.c_2, composer: S.w_2, changed: Int) = composer.emit("Detail", detail.name)
}
