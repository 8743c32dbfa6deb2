// Stand-in for a Stripe list screen's entry content (kind 2): emits the entry at the index.
package app.rows

class ListItemLambda(@JvmField val list: List<*>, @JvmField val kind: Int, @JvmField val actions: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("Item", list[index as Int])
}
