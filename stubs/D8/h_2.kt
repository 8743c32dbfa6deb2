// Stand-in for a payment-sheet row composable (payment SDK, obfuscated name): emits its node.
package D8

object h_2 {
    @JvmStatic fun a(variant: Any?, modifier: Any?, state: Any?, a: Any?, b: Boolean, c: Boolean, container: Any?, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("Row", "$variant $state")
}
