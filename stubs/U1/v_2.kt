// Stand-in for AndroidX Navigation's NavDestination, under the name the code uses: t is its route.
package U1

data class v_2(@JvmField val t: String)
