/*
 * Passes up to four providers and a kind to GraphFactory. The four-argument constructor fixes kind
 * 0, the three-argument one fixes kind 1 with a null fourth slot, and the primary constructor
 * takes any kind.
 */
package app.cache

import app.providers.GraphFactory

/**
 * A cache's factory in three shapes: the network's (module and three providers), the validator's
 * (sub-component factory, UI and form providers) and the sheet's (link component and two providers,
 * kind 5).
 */
class CacheFactory(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : GraphFactory(kind, first, second, third, fourth) {
    constructor(module: Any?, application: Any?, http: Any?, storage: Any?) : this(module, application, http, storage, 0)
    constructor(subcomponents: Any?, ui: Any?, form: Any?) : this(subcomponents, ui, form, null, 1)
}
