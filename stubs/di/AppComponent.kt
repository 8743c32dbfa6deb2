// Stand-in for the payment SDK's Financial Connections component under an invented name.
package di

class Instance(@JvmField val instance: Any?)

class AppComponent(factory: Any?) {
    @JvmField val viewModelFactory = Instance(factory)
}
