// Stand-in for the top bar's navigation icon content (Stripe): the back button.
package app.compose.ui

import com.google.android.gms.internal.measurement.Q1_2

class NavigationIconLambda(@JvmField val scope: Tb.e_2, @JvmField val keyboard: Q1_2, @JvmField val dispatcher: f.v_2?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val w = composer as S.w_2
        if (((changed as Int) and 11) == 2 && w.B()) w.T() else ComposeScreens.BackIconButton(scope, keyboard, dispatcher, w, 0)
        return Unit
    }
}
