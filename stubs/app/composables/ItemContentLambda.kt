// Stand-in for the merged item contents of Stripe's lazy screens (invented name): each emits its
// model's header (kinds 15 list, 18 detail, 22 overview, 23 summary).
package app.composables

class ItemContentLambda(@JvmField val kind: Int, @JvmField val model: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("Header", model)
}
