// Stand-ins for Dagger's InstanceFactory and DoubleCheck under invented names: a provider of one
// instance, and a provider that asks another once and keeps the answer.
package payment.inject

import javax.inject.Provider
import payment.lazy.LazyValue

class InstanceProvider(@JvmField val instance: Any?) : Provider<Any?> {
    override fun get() = instance

    companion object {
        @JvmStatic fun of(instance: Any?) = InstanceProvider(instance)
        @JvmField val EMPTY = InstanceProvider(null)
    }
}

class ProviderHolder(private val provider: Provider<*>) : Provider<Any?>, LazyValue<Any?> {
    private var value: Any? = this

    /**
     * Unsynchronized, unlike Dagger's DoubleCheck, so concurrent first calls may each ask the
     * provider.
     */
    override fun get(): Any? {
        if (value === this) value = provider.get()
        return value
    }

    companion object {
        @JvmStatic fun cached(provider: Provider<*>) = ProviderHolder(provider)
    }
}
