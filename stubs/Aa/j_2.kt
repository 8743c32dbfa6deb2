// Stand-in for the manage screen's dialog toggles under an obfuscated name: kind 10 shows the
// dialog, 11 hides it.
package Aa

class j_2(private val state: S.b0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 10
    }
}
