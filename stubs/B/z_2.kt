// Stand-in for Compose's clickable node (foundation): the composition locals it reads (j).
package B

class z_2(private val locals: Map<Any?, Any?>) : d0.k_2() {
    fun j(local: Any?): Any? = locals[local] ?: (local as? runtime.LocalValue<*>)?.defaultValue()
}
