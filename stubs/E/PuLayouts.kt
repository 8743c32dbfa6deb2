// Stand-ins for Compose's Box and Column measure policies and arrangements (foundation-layout)
// under obfuscated names; s_2 pinnableItem's restart lambda.
package E

object q_2 {
    @JvmStatic fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: S.w_2): Any = "Box($alignment)"
}

object v_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: S.w_2): Any = "Column($arrangement, $alignment)"
}

object i_2 {
    @JvmField val a: Any = "Start"
    @JvmField val c: Any = "Top"
}

class s_2(val key: Any?, val index: Int, val list: G.C_2, val content: Z.a_2, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        app.ui2.ViewUtils.pinnableItem(key, index, list, content, composer as S.w_2, S.x_2.T(changed or 1))
}
