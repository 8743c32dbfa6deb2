// Stand-ins for a Stripe overview screen (invented names): its model and its loading row.
package app.overview

data class OverviewModel(val title: String)

object OverviewPlaceholders {
    @JvmField val loadingItem: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as S.w_2).emit("Loading") }
}
