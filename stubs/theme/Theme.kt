// Stand-in for the payment SDK's theme colours and their composition local (invented names).
package theme

import runtime.LocalValue

class AppColors(val iconColor: Long)

object ThemeLocals {
    val colors = LocalValue { AppColors(0xFF30313DL) }
}
