// Stand-in for a field's configuration (payment SDK, obfuscated name), also a merged dismiss
// action (kind 11: the state it hides).
package k9

class a_2() : Db.a_2 {
    var kind = 0
    var state: Any? = null

    constructor(kind: Int, state: Any?) : this() {
        this.kind = kind
        this.state = state
    }

    override fun invoke(): Any? = (state as? S.e0_2)?.let { it.value = false }
}
