// Stand-in for Compose's painterResource (ui): a painter of the drawable with that id; nothing is drawn.
package l4

object d_2 {
    @JvmStatic fun m0(id: Int, composer: S.w_2): Any = "painter $id"
}
