// Stand-ins for the payment SDK's FlowController Dagger components under invented names: the
// providers its view models take.
package app.di

import android.app.Application
import payment.analytics.RequestExecutor
import payment.inject.InstanceProvider

/** The flow controller's component. */
open class FlowComponent(val runtime: Any?, val contextModule: Any?, val loggerModule: Any?, val application: Application, productUsage: Set<String>?) {
    /**
     * The module arguments build no provider in this stub, so each provider returns the fixed
     * value on its line, whereas a Dagger component gets its bindings from its modules.
     */
    val productUsageProvider = InstanceProvider(productUsage)
    val uiProvider = InstanceProvider(kotlinx.coroutines.Dispatchers.Unconfined)
    val workContextProvider = InstanceProvider(kotlinx.coroutines.Dispatchers.IO)
    val loggerProvider = InstanceProvider("Logger(enabled=false)")
    val repositoryProvider = InstanceProvider("CustomerRepository")
    val linkAccountProvider = InstanceProvider("LinkAccountManager")
    val linkConfigProvider = InstanceProvider("LinkConfigurationCoordinator")
    val verificationProvider = InstanceProvider("LinkVerification")
    val eventsProvider = InstanceProvider("EventReporter")
}

/** The payment option controller's component. */
class ControllerComponent(runtime: Any?, contextModule: Any?, loggerModule: Any?, application: Application) :
    FlowComponent(runtime, contextModule, loggerModule, application, setOf("PaymentSheet.FlowController")) {
    val applicationInstance = InstanceProvider(application)
    val keyModuleFactory = InstanceProvider("publishable key")
    val serviceKeysFactory = InstanceProvider("service keys")
    val executorFactory = InstanceProvider("request executor")
    val contextFactory = InstanceProvider(application)
    val paymentConfiguration = InstanceProvider(paymentconfig.PaymentConfiguration.instance)
    val navigatorProvider = InstanceProvider("Navigator")
    val bacsLauncherFactoryProvider = InstanceProvider("BacsMandateLauncherFactory")
    val flagProvider = InstanceProvider(false)
    val screenProvider = InstanceProvider("PaymentOptionsScreen")

    fun requestExecutor() = RequestExecutor(loggerProvider.get(), workContextProvider.get())
}

/** Key providers over a payment configuration. */
object KeyProviders {
    @JvmStatic fun fromConfiguration(configuration: Any?) = InstanceProvider(configuration)
}
