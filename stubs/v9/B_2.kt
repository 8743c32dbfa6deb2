// Stand-in for the address element's view model (payment SDK, R8 name): k.w its trailing icon.
package v9

class B_2 {
    class State { @JvmField val w = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null) }
    @JvmField val k = State()
}
