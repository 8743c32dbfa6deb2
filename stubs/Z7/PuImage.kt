// Stand-ins for the bullet icon's loading (m) and error (l_2) contents under obfuscated names: each
// records its node.
package Z7

class m(val modifier: ui.Modifier, val size: Float, val color: Long) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = (composer as S.w_2).emit("Loading", "$size")
}

class l_2(val modifier: ui.Modifier, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = (composer as S.w_2).emit("LoadError")
}
