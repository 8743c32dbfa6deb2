// Stand-in for the customer sheet's Dagger module under an invented name.
package payment.customerbinding

import payment.inject.InstanceProvider

object CustomerBindings {
    @JvmField val launcherDependencyFactory = InstanceProvider(false)
    @JvmField val productUsageFactory = InstanceProvider(setOf("CustomerSheet"))
    @JvmField val workContextFactory = InstanceProvider(kotlinx.coroutines.Dispatchers.IO)
    /**
     * Unconfined here, where the customer sheet's UI context is Dispatchers.Main.
     */
    @JvmField val uiContextFactory = InstanceProvider(kotlinx.coroutines.Dispatchers.Unconfined)
}
