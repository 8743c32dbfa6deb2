// Stand-ins for Compose's Box and Column measure policies and arrangements (foundation-layout)
// under obfuscated names.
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
