// Stand-in for the payment SDK's form field state interface and its source under obfuscated names.
package r2

interface h_2 {
    fun b(): Rb.n0_2<*>
    fun b_3(): Rb.V_2<*>
    fun g(): Rb.l0_2<*>
}

class b_2
