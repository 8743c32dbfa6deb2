/*
 * Row content that passes position, text, icon and enabled, together with a modifier and the row's
 * vertical alignment, to a helper call. It then emits a subtitle in the theme's secondaryText
 * color, passing the checked flag along.
 */
package app.ui.screens

import apptheme.AppTheme
import boxlayout.RowScope
import images.ImageSource
import kotlin.jvm.internal.Lambda
import runtime.Composer
import textui.TextKit
import ui.Alignments
import ui.EmptyModifier

class RowButtonContent(
    val position: Int,
    val text: String,
    val icon: ImageSource,
    val enabled: Boolean,
    val subtitle: String,
    val checked: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When changed masked by 0x51 equals 16 and the composer is skipping, both children are
        // skipped; the scope argument is never read.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val vertical = Alignments.rowVertical

            val horizontal = EmptyModifier.instance
            val modifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.d_2.f(horizontal, RowButtonDefaults.widthFraction),
                0f,
                36,
                1,
            )

            android.support.v4.media.session.a_2.Q(
                position, text, icon, enabled, modifier, vertical, composer, 0x36200
            )

            TextKit.subtitle(
                null,
                subtitle,
                AppTheme.colors(composer).secondaryText,
                androidx.compose.foundation.layout.a_2.m(horizontal, 0f, 6, 0f, 0f, 13),
                checked,
                composer,
                0xC00,
                1,
            )
        }
    }
}
