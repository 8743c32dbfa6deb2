// Stand-in for Compose foundation's background modifier (obfuscated name).
package androidx.compose.foundation

import ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Any?) = modifier.then("background(#${java.lang.Long.toHexString(color)}, $shape)")
}
