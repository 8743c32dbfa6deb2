// Stand-in for the magnifier's source centre (Compose foundation, under the name A.e_2): a lambda
// of the state, its kind and the size state.
package A

data class SourceCenter(val state: Any?, val kind: Int, val size: Any?) : () -> Any? {
    override fun invoke(): Any? = (state as? N.v_2)?.center
}

fun e_2(state: Any?, kind: Int, size: Any?) = SourceCenter(state, kind, size)
