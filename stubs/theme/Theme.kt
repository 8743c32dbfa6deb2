// Stand-in for the payment SDK's theme colours and text styles and their composition locals (invented names).
package theme

import runtime.LocalValue

class AppColors(val iconColor: Long, val textColor: Long = iconColor)

typealias Palette = AppColors

class TextStyles(val detailStyle: textstyle.StyleSpec = textstyle.StyleSpec(), val bodyStyle: textstyle.StyleSpec = textstyle.StyleSpec())

object ThemeLocals {
    val colors = LocalValue { AppColors(0xFF30313DL) }
    val typography = LocalValue { TextStyles() }
}
