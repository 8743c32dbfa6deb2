// Stand-in for the content of Stripe's overview (kind 2) and summary (kind 3) screens: emits it
// with the data loaded.
package app.lambdas

class ScreenContentLambda(@JvmField val focus: Any?, @JvmField val model: Any?, @JvmField val state: Any?, @JvmField val holder: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as S.w_2).emit("Content", (state as app.loading.LoadState).dataOrNull())
}
