// Stand-in for the button's content lambda (a merged composable lambda, obfuscated name): the
// content with its colour and padding (kind 7).
package D8

class E_2(val contentColor: S.R0_2<*>, val padding: E.Q?, val content: Z.a_2, val dirty: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, 0)
}
