// Stand-in for AndroidX Navigation's back-stack entry (obfuscated name).
package U1

data class j_2(val route: String)
