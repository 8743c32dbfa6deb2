// Stand-in for Compose's inlined remember helpers (runtime): open two groups, then read the slot.
package Y1

object a_2 {
    @JvmStatic fun l(composer: S.w_2, outerKey: Int, innerKey: Int): Any? {
        composer.Z(outerKey)
        composer.Z(innerKey)
        return composer.D()
    }

    /** endRestartGroup, after closing the node and groups: the restart scope. */
    @JvmStatic fun j(composer: S.w_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean): S.RestartScope? = composer.v()
}
