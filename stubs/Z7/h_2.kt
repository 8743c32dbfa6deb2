// Stand-in for the merged saver lambdas of Compose's saveable states (obfuscated name): kind 0
// saves through the given save function.
package Z7

class h_2(private val save: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = save(value)
}
