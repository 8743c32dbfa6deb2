/*
 * Composable label content for a column scope, chosen by kind. Kind 0 shows the pay string in the
 * current content color faded by the content alpha, using the theme's button label style. Any
 * other kind shows the add_card string with default text arguments. The companion holds two shared
 * instances: TEXT_BUTTON for kind 0 and BUTTON for kind 1. Both branches skip all work when the
 * change flags and the composer allow it.
 */
package app.ui.screens

import apptheme.AppTheme
import apptheme.TextStyles
import boxlayout.ColumnScope
import graphics.ColorMath
import kotlin.jvm.internal.Lambda
import material.AlphaLocals
import material.ContentColorHolder
import material.MaterialLocals
import material.Texts
import runtime.Composer
import textui.TextKit

class ButtonLabelContent(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When changed masked by 0x51 equals 16 and the composer is skipping, nothing is
                // emitted and the group is skipped to its end.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = TextKit.stringResource(
                        R.string.pay, composer
                    )
                    // Reads the content color and content alpha locals from the composer;
                    // withAlpha combines them so the label follows the surrounding color at the
                    // surrounding alpha.
                    val contentColor = (composer.consume(MaterialLocals.contentColor) as ContentColorHolder).color()
                    Texts.text(
                        text,
                        null,
                        ColorMath.withAlpha(
                            (composer.consume(AlphaLocals.contentAlpha) as Number).toFloat(),
                            contentColor,
                        ),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.textStyle(TextStyles.buttonLabel, composer),
                        composer,
                        0,
                        0,
                        65530,
                    )
                }
            }
            else -> if ((changed and 0x51) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = TextKit.stringResource(
                    R.string.add_card, composer
                )
                Texts.text(
                    text, null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
    }

    companion object {
        val BUTTON = ButtonLabelContent(3, 1)
        val TEXT_BUTTON = ButtonLabelContent(3, 0)
    }
}
