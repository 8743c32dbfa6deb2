// Stand-in for a Stripe list screen's model row (kind 13): emits the model.
package app.listitems

class ListRowLambda(@JvmField val model: Any?, @JvmField val kind: Int, @JvmField val actions: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("Row", model)
}
