// Stand-in for the set of Firebase components' providers of one interface under an invented name.
package app.dispatch

import app.inject.ValueProvider

class ProviderSet(@JvmField val values: MutableSet<Any?>?) {
    @JvmField
    val pending = mutableSetOf<ValueProvider>()
}
