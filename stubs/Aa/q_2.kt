// Stand-ins for merged placement and magnifier lambdas (Compose, obfuscated names).
package Aa

data class q_2(val placeable: Any?, val kind: Int)

data class k_2(val center: Any?, val kind: Int, val factory: Any?)
