// Stand-ins for Link's configuration (r_2) and configuration coordinator (A_2: b the component
// for a configuration, one a configuration) under obfuscated names.
package J8

data class r_2(@JvmField val merchantName: String)

open class A_2 {
    private val components = HashMap<r_2, A9.f_2>()

    fun b(configuration: r_2): A9.f_2 = components.getOrPut(configuration) { A9.f_2(configuration) }
}
