// Stand-in for the account list's header (payment SDK, a merged composable lambda, obfuscated name; kind 7): the header's mode.
package C8

class f_2(val header: V7.g_2?, val onText: V7.f_2, val state: V7.j_2, val onSubmit: c_2, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("AccountsHeader", header?.e)
}
