// Stand-in for Compose material's Typography and its composition local (invented names).
package typography

import style.TextAppearance

class Typography(val body: TextAppearance)

object Locals {
    val TYPOGRAPHY = runtime.LocalValue { Typography(TextAppearance(14, null)) }
}
