// Stand-in for the Link handler's merged callbacks (payment SDK, obfuscated name): 7 a field
// change, 8 inline completion, each recorded on the handler's reporter.
package G9

class k_2(val handler: R9.f_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = handler.w.reported.add(if (kind == 8) "completed($value)" else "field($value)")
}
