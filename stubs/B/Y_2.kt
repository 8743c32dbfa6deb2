// Stand-in for the action button's semantics lambda (kind 8) under an obfuscated name: the
// content description.
package B

class Y_2(val description: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(semantics: Any?) {
        (semantics as? MutableMap<String, Any?>)?.put("contentDescription", description)
    }
}
