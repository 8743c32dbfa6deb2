// Stand-ins for a Stripe summary screen (invented names): its model and its loading row.
package app.summary

data class SummaryModel(val title: String)

object SummaryPlaceholders {
    @JvmField val loadingItem: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as S.w_2).emit("Loading") }
}
