/*
 * Restart callback that stores every argument of ComposeScreens.AppBarActions. When invoked with a
 * composer, it calls AppBarActions again with those arguments and S.x_2.T(changed or 1), ignores
 * its second argument and returns Unit.
 */
package app.compose.ui

import kotlin.jvm.internal.Lambda

class AppBarLambda(
    @JvmField val hideLogo: Boolean,
    @JvmField val testMode: Boolean,
    @JvmField val variant: F8.l_2,
    @JvmField val animatedElevation: S.R0_2<*>,
    @JvmField val allowBack: Boolean,
    @JvmField val onBack: () -> Any?,
    @JvmField val modifier: d0.l_2?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val w = composer as S.w_2
        val updatedChanged = S.x_2.T(changed or 1)
        ComposeScreens.AppBarActions(
            hideLogo,
            testMode,
            variant,
            animatedElevation,
            allowBack,
            onBack,
            modifier,
            w,
            updatedChanged
        )
        return Unit
    }
}
