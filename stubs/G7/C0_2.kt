// Stand-in for the titled content's button label (payment SDK, a merged composable lambda, kind 11): the items it names.
package G7

class C0_2(val kind: Int, val items: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("ButtonLabel", items)
}
