/*
 * Store sits inside Holder, which sits inside the host. Store.put takes the value before the key
 * and overwrites any earlier value for that key.
 */
package app.di

/** Holds a view model's saved state: values by key in its holder's store. */
class StateHost(@JvmField val stateHolder: Holder = Holder()) {
    class Holder(@JvmField val store: Store = Store())

    class Store {
        val values = LinkedHashMap<String, Any?>()

        fun put(value: Any?, key: String) {
            values[key] = value
        }
    }
}
