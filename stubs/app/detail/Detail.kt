// Stand-ins for a Stripe detail screen (invented names): its model, each item's content, and the
// placeholders shown while there is no data.
package app.detail

data class DetailModel(@JvmField val items: List<Any?>)

class DetailItemLambda(private val items: List<Any?>, private val model: DetailModel, private val state: Any?, private val handler: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("DetailItem", items[index as Int])
}

object DetailPlaceholders {
    @JvmField val emptyHeader: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as S.w_2).emit("Placeholder", "header") }
    @JvmField val emptyBody: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as S.w_2).emit("Placeholder", "body") }
}
