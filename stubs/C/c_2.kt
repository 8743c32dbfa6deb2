// Stand-in for a merged lambda of the payment SDK (obfuscated name): a data holder of its
// captures and kind (28 the Places registry's state); as list content, 18 the account list (the
// header's text and the accounts), 20 the error dialog's icon, title and message.
package C

data class c_2(val textState: Any?, val registry: Any?, val activity: Any?, val kind: Int) : Db.c_2 {
    override fun invoke(scope: Any?): Any? {
        val composer = scope as S.w_2
        when (kind) {
            18 -> composer.emit("Accounts", (textState as V7.j_2).b.a())
            20 -> {
                (textState as (Any?, Any?) -> Any?)(composer, 0)
                composer.emit("Title", registry)
                composer.emit("Text", activity)
            }
            else -> throw IllegalArgumentException("no list content of kind $kind")
        }
        return Unit
    }
}
