// Stand-in for Compose's rowMeasurePolicy (foundation-layout): the row's arrangement and alignment.
package E

object W_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: S.w_2): Any = "Row($arrangement, $alignment)"
}
