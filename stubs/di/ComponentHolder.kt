// Stand-in for a dependency graph's holder under an invented name: its component's provider.
package di

class ComponentHolder(private val provider: () -> Any?) {
    fun component(): ComponentProvider = ComponentProvider(provider)
}

class ComponentProvider(private val provider: () -> Any?) {
    fun get(): Any? = provider()
}
