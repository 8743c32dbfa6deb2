// Stand-in for Compose foundation's background and clickable modifiers (obfuscated name).
package androidx.compose.foundation

import ui.Modifier

object a_2 {
    /** clickable(enabled, onClickLabel, role, onClick) with its default mask */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int) = modifier.then("clickable(enabled=$enabled)")

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask */
    @JvmStatic fun d(modifier: Modifier, source: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int) =
        modifier.then("clickable(enabled=$enabled)")

    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Any?) = modifier.then("background(#${java.lang.Long.toHexString(color)}, $shape)")
}
