/*
 * Wiring subclasses for component bindings, callbacks and constants. Only ComponentBinding builds
 * something in get, and only for kind 2. The others return themselves.
 */
package payment.factories

import payment.collecting.CollectBuilder
import payment.component.ComponentHolder
import payment.injection.Wiring

/** A component's binding by kind; 2 is the collect flow's builder over the component's holder. */
class ComponentBinding(kind: Int, val holder: ComponentHolder) : Wiring(kind, holder) {
    /**
     * Kind 2 wraps the holder's second value, which must be a ComponentHolder or the cast throws.
     * Any other kind returns the binding itself.
     */
    override fun get(): Any? = if (kind == 2) CollectBuilder(holder.second as ComponentHolder) else this
}

/** A component's callback by kind (1 the flow controller's, 2 the controller's). */
class ComponentCallback(kind: Int, component: Any?) : Wiring(kind, component)

/** A constant of the graph by kind. */
class ConstantFactory(kind: Int) : Wiring(kind)
