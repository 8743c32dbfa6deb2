/*
 * provider must be assigned before build. build casts the result of get() to ScopedModule, and
 * throws NullPointerException while provider is null.
 */
package app.dispatch2

import app.factories.ScopedComponentFactory
import app.sub.ScopedComponent
import app.sub.ScopedModule

/**
 * A configurable sub-component builder; [kind] 6 builds a child component's scope from [provider].
 */
class ConfigurableFactory(val kind: Int, val flag: Boolean) : ScopedComponentFactory {
    @JvmField var provider: Fa.h_2? = null

    override fun build() = ScopedComponent(provider!!.get() as ScopedModule)
}
