// Stand-in for Compose's focus traversal (ui): t moves focus into a target that cannot take it
// itself, to its first child target that can; true when one took it. a is a payment-sheet screen
// composable (merged under this name), emitting its node; k an alpha modifier. As a type, a
// private key (BouncyCastle's AsymmetricKeyParameter).
package c7

open class g_2 {
    companion object {
        @JvmStatic fun t(node: g0.q_2, kind: Int, direction: Int): Boolean {
            val target = node.children.filterIsInstance<g0.q_2>().firstOrNull { it.F0().a } ?: return false
            return com.google.crypto.tink.shaded.protobuf.m0_2.N(target)
        }

        @JvmStatic fun g(model: Any?, composer: S.w_2, changed: Int) = composer.emit("Screen", model)
        @JvmStatic fun a(model: ja.q_2, composer: S.w_2, changed: Int) = composer.emit("Screen", model.name)

        /** alpha modifier. */
        @JvmStatic fun k(modifier: ui.Modifier, alpha: Float) = modifier.then("alpha($alpha)")

        /** The parent view model's holder (B() gives it). */
        @JvmStatic fun F(composer: S.w_2): z8.u_2 = c8.b_2.b0(composer)
    }
}
