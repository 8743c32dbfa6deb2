// Stand-in for the restart lambda of the top bar's icon buttons (Stripe): kind 0 the back button,
// 1 the close button, run again with the captured arguments.
package app.compose.ui

import com.google.android.gms.internal.measurement.Q1_2

class IconButtonRestartLambda(
    @JvmField val scope: Tb.e_2, @JvmField val keyboard: Q1_2, @JvmField val handler: Any?, @JvmField val changed: Int, @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val w = composer as S.w_2
        if (kind == 0) ComposeScreens.BackIconButton(scope, keyboard, handler as f.v_2?, w, S.x_2.T(changed or 1))
        else ComposeScreens.CloseIconButton(scope, keyboard, handler as () -> Any?, w, S.x_2.T(changed or 1))
        return Unit
    }
}
