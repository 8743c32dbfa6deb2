// Stand-ins for Compose's layout modifiers (foundation-layout, obfuscated names): a_2 padding,
// d_2 size; each adds its element to the chain. The trailing Int is the default-argument mask.
package androidx.compose.foundation.layout

import ui.Modifier

object a_2 {
    /** padding(horizontal, vertical) */
    @JvmStatic fun j(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.then("padding($horizontal, $vertical)")
}

object d_2 {
    /** size(width, height) */
    @JvmStatic fun m(modifier: Modifier, width: Number, height: Number) = modifier.then("size($width, $height)")
}
