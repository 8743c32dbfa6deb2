/*
 * Two GraphFactory subclasses that only forward their arguments as the factory's inputs under a
 * kind; neither adds behaviour, so get returns the factory itself.
 */
package app.flow

import app.providers.GraphFactory

/** A flow module's factory over an instance (5 preferences, 6 the application). */
class FlowModuleFactory(instance: Fa.e_2, kind: Int) : GraphFactory(kind, instance)

/** The launcher's factory: four providers, or a link component and three providers by kind (9 cards). */
class LauncherFactory(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : GraphFactory(kind, first, second, third, fourth) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, fourth, -1)
}
