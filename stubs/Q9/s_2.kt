// Stand-in for the Link handler's merged no-argument callbacks (payment SDK, obfuscated name): 0
// interaction completed, 2 card input; each recorded on the handler's reporter.
package Q9

class s_2(val handler: R9.f_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler.w.reported.add(if (kind == 0) "interactionCompleted" else "cardInput")
}
