// Stand-in for the payment SDK's feature flags under an invented name: the provider of the flags.
package app.flags

object FlagRegistry {
    @JvmField val flagProvider = Fa.e_2.a(emptyMap<String, Boolean>())
}
