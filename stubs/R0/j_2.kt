// Stand-in for Compose's LayoutDirection (ui-unit, obfuscated name).
package R0

enum class j_2 { Ltr, Rtl }
