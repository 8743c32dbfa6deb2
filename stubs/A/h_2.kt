// Stand-in for Compose's animateDpAsState (animation): nothing is drawn, so the state is at the target Dp.
package A

object h_2 {
    @JvmStatic fun a(target: Float, spec: Any?, label: String?, composer: S.w_2, changed: Int, defaults: Int): S.R0_2<R0.d_2> =
        S.x_2.M(R0.d_2(target), composer)
}
