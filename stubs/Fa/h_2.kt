// Stand-ins for Dagger's Provider (h_2), Factory (d_2), DoubleCheck (c_2) and InstanceFactory (e_2)
// under obfuscated names. h_2 is also the address autocomplete screen's state (its query), made by
// h_2(query).
package Fa

interface h_2 : pb.a_2 {
    override fun get(): Any?

    /** The address autocomplete screen's state: its query. */
    data class AutocompleteQuery(val query: String) : h_2 {
        override fun get(): Any? = query
    }

    companion object {
        operator fun invoke(query: String): h_2 = AutocompleteQuery(query)
    }
}

interface d_2 : h_2

/** A provider that asks its delegate once and keeps the answer. */
class c_2 private constructor(private val delegate: h_2) : d_2 {
    private var value: Any? = this

    /**
     * Unlike Dagger's DoubleCheck, this get holds no lock.
     */
    override fun get(): Any? {
        if (value === this) value = delegate.get()
        return value
    }

    companion object {
        @JvmStatic fun a(delegate: h_2): h_2 = if (delegate is c_2) delegate else c_2(delegate)
    }
}

/** A provider of one instance. */
class e_2 private constructor(private val instance: Any?) : d_2 {
    override fun get(): Any? = instance

    companion object {
        /**
         * Dagger's InstanceFactory.create rejects null; this accepts it.
         */
        @JvmStatic fun a(instance: Any?) = e_2(instance)
    }
}
