// Stand-in for androidx.lifecycle's CreationExtras and ViewModelInitializer (AARs): the values a
// factory gets, by key, and a view model's initializer by class.
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel

open class CreationExtras(val map: MutableMap<Key<*>, Any?> = mutableMapOf()) {
    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /** The value by key, under its obfuscated name. */
    fun a(key: Any?): Any? = map[key]

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }

    /**
     * Empty shares one mutable map, so a set on it sticks; AndroidX's Empty holds nothing.
     */
    object Empty : CreationExtras()
}

class ViewModelInitializer<T : ViewModel>(val clazz: Class<T>, val initializer: CreationExtras.() -> T)
