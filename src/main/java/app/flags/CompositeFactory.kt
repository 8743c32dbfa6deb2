/*
 * The last argument is the kind and the rest are the inputs. For kind 1, get makes a new
 * ScopedModule on every call.
 */
package app.flags

import app.providers.GraphFactory

/**
 * A factory over six providers; kind 1 provides a sub-component's module, kind 2 the flow.
 */
class CompositeFactory(vararg inputs: Any?) : GraphFactory(inputs.last() as Int, *inputs.copyOf(inputs.size - 1)) {
    override fun get(): Any? = if (kind == 1) app.sub.ScopedModule() else this
}
