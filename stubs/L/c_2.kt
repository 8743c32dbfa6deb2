// Stand-in for the bullet dot's draw lambda under an obfuscated name (kind 2: a circle of the
// colour): records the colour it draws.
package L

class c_2(val color: Long, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as? MutableList<Any?>)?.add("circle #${java.lang.Long.toHexString(color)}")
    }
}
