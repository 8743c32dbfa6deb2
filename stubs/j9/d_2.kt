// Stand-in for the payment SDK's section controller under an obfuscated name: u, its error.
package j9

class d_2(error: Any? = null) {
    @JvmField val u: Any? = Ba.d_2(kotlinx.coroutines.flow.MutableStateFlow(error)) { value: Any? -> value }
}
