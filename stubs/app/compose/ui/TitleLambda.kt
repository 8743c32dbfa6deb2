// Stand-in for the top bar's title content (Stripe): the logo and test badge row.
package app.compose.ui

class TitleLambda(@JvmField val hideLogo: Boolean, @JvmField val testMode: Boolean, @JvmField val variant: F8.l_2, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val w = composer as S.w_2
        if (((changed as Int) and 11) == 2 && w.B()) w.T() else ComposeScreens.StatusRow(hideLogo, testMode, variant, w, 0)
        return Unit
    }
}
