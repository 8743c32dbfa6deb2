package app.compose.ui

import kotlin.jvm.internal.Lambda

class AppBarLambda(
    @JvmField val canShowBackIcon: Boolean,
    @JvmField val showTitle: Boolean,
    @JvmField val state: F8.l_2,
    @JvmField val content: S.R0_2<*>,
    @JvmField val hasDivider: Boolean,
    @JvmField val onBack: () -> Any?,
    @JvmField val modifier: d0.l_2?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val w = composer as S.w_2
        // flags is ignored; the captured changed gets bit 0 set and passes through S.x_2.T before
        // AppBarActions runs again with the captured arguments.
        val updatedChanged = S.x_2.T(changed or 1)
        ComposeScreens.AppBarActions(
            canShowBackIcon,
            showTitle,
            state,
            content,
            hasDivider,
            onBack,
            modifier,
            w,
            updatedChanged
        )
        return Unit
    }
}
