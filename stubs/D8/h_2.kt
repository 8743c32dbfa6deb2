// Stand-in for a payment-sheet button composable (payment SDK, obfuscated name): emits its node with
// its enabled and loading states, runs its content with the composer, and clicks while enabled.
package D8

object h_2 {
    @JvmStatic fun a(variant: Any?, modifier: Any?, state: Any?, a: Any?, b: Boolean, c: Boolean, container: Any?, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("Row", "$variant $state enabled=$b loading=$c")
        composer.content(container)
        if (b) composer.clickables.add(variant as () -> Any?)
    }
}
