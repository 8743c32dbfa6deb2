/*
 * Composable content chosen by kind. Kind 0 draws TitleViews.titleRow and kind 1 draws
 * LabelViews.labelRow, both with modifier and label. Kind 2 draws the ic_close_grey image tinted
 * with the theme's icon color and described by label. The public constructors only set the kind
 * and forward modifier and label; their extra Int parameters are not read.
 */
package app.ui.screens

import graphics.BlendFilters
import graphics.TintFilter
import imageui.ImageViews
import kotlin.jvm.internal.Lambda
import labelui.LabelViews
import runtime.Composer
import runtime.Composers
import theme.AppColors
import theme.ThemeLocals
import titleui.TitleViews
import ui.Modifier
import uikit.UiKit

class IconButtonLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val label: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, label: String) : this(2, modifier, label)

    constructor(modifier: Modifier, label: String, unused: Int) : this(1, modifier, label)

    constructor(label: String, modifier: Modifier, unused: Int) : this(0, modifier, label)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TitleViews.titleRow(
                Composers.updateChangedFlags(1), composer, modifier, label
            )
            1 -> LabelViews.labelRow(
                Composers.updateChangedFlags(7), composer, modifier, label
            )
            else -> {
                // Only the image branch checks the changed flags. Kinds 0 and 1 always delegate,
                // passing fixed flags of 1 and 7 through updateChangedFlags.
                if ((changed and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val resource = UiKit.painterResource(
                        R.drawable.ic_close_grey, composer
                    )
                    composer.startReplaceableGroup(-2124194779)
                    val colors = composer.consume(ThemeLocals.colors) as AppColors
                    composer.end(false)
                    val tint = TintFilter(
                        BlendFilters.INSTANCE.create(colors.iconColor, 5)
                    )
                    ImageViews.image(
                        resource, label, modifier, null, null, 0f, tint, composer, 392, 56
                    )
                }
            }
        }
    }
}
