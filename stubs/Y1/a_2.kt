// Stand-in for Compose's inlined remember helpers (runtime): open two groups, then read the slot.
package Y1

object a_2 {
    /** Closes a group, opens the next and reads its slot. */
    @JvmStatic fun k(key: Int, composer: S.w_2, flag: Boolean): Any? {
        composer.t(flag)
        composer.Z(key)
        return composer.D()
    }

    /** Ends a layout node's groups and the restart group: the restart scope. */
    @JvmStatic fun j(composer: S.w_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean): S.RestartScope? = composer.v()

    @JvmStatic fun l(composer: S.w_2, outerKey: Int, innerKey: Int): Any? {
        composer.Z(outerKey)
        composer.Z(innerKey)
        return composer.D()
    }
}
