// Stand-in for the payment SDK's theme (invented names): its colours and text styles.
package apptheme

import runtime.Composer

data class ThemeColors(val iconTint: Long, val secondaryText: Long)

object TextStyles {
    val buttonLabel: Any = "buttonLabel"
}

object AppTheme {
    /**
     * Fixed here whatever the theme or dark mode, unlike the SDK's theme colours.
     */
    fun colors(composer: Composer) = ThemeColors(0xFF30313DL, 0xFF6A7383L)
    fun textStyle(style: Any, composer: Composer): Any = style
}
