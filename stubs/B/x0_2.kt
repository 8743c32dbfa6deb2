// Stand-in for the saveable state holder's content lambda (kind 18) under an obfuscated name: runs
// the content.
package B

class x0_2(val holder: Any?, val content: Z.a_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = content(composer, 0)
}
