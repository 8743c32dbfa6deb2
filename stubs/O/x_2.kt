// Stand-in for material's AppBarDefaults: a is the top app bar elevation.
package O

object x_2 {
    @JvmField val a = 4f
}
