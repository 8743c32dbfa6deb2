// Stand-in for a merged semantics block (payment SDK, obfuscated name): the content description
// (kind 8: the action button's, which it sets on the semantics it is given).
package B

data class Y_2(val description: String?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(semantics: Any?) {
        (semantics as? MutableMap<String, Any?>)?.put("contentDescription", description)
    }
}
