// Stand-ins for Compose's text units (ui) under obfuscated names: k_2 the layout direction, l_2 a text alignment.
package Q0

enum class k_2 { Ltr, Rtl }

data class l_2(@JvmField val a: Int)
