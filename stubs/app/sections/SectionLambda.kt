// Stand-in for a Stripe detail screen's closing section (kind 4): emits it for the model.
package app.sections

class SectionLambda(@JvmField val model: Any?, @JvmField val state: Any?, @JvmField val events: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("Section", "${(model as app.detail.DetailModel).items.size} items")
}
