/*
 * Builds each payment ViewModel by hand inside a single create() call, wiring its dependencies
 * from providers and factories instead of taking them from an outside graph. A factory instance
 * fixes one kind and one argument when it is constructed. ViewModelProvider then calls create()
 * with the requested class and the CreationExtras, and the kind picks which object graph gets
 * built. Most branches take the Application and a SavedStateHandle from the extras. Several
 * branches rebuild the same chain of work context, logger, RequestExecutor, ChannelSettings and
 * ChannelDispatcher, so each ViewModel gets its own instances. Only kind 7 looks at the requested
 * class.
 */
package payment.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.animation.DispatchingLambda
import app.animation.LambdaDispatcher
import app.bridge.MultiKindHolder
import app.di.ConfigurationProvider
import app.di.ControllerComponent
import app.di.FlowComponent
import app.di.IndexedFactory
import app.di.KeyProviders
import app.di.LinkedFactory
import app.di.PairedFactory
import app.payment.PaymentRequestServiceKeys
import app.platform.channels.ChannelDispatcher
import app.platform.channels.ChannelSettings
import io.flutter.plugin.editing.h_2
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import payment.address.AddressArgsProducer
import payment.address.AddressViewModel
import payment.addressbinding.AddressBindings
import payment.addresscore.AddressSource
import payment.analytics.AnalyticsBinding
import payment.analytics.EventTimeFactory
import payment.analytics.KeyedRequestFactory
import payment.analytics.RequestExecutor
import payment.analytics.RequestExecutorFactory
import payment.bacs.BacsMandateData
import payment.bacs.BacsMandateViewModel
import payment.bacs.I9Args
import payment.challenge.ChallengeConfig
import payment.challengeui.ChallengeArgsProducer
import payment.challengeui.ChallengeViewModel
import payment.collect.CollectArgs
import payment.collect.CollectViewModel
import payment.collecting.CollectBuilder
import payment.component.ComponentHolder
import payment.confirmation.ConfirmationState
import payment.confirmation.ConfirmationViewModel
import payment.confirmation.J9Args
import payment.coroutines.MainContextFactory
import payment.customer.CustomerViewModelFactory
import payment.customer.SelectionArgs
import payment.customerbinding.CustomerBindings
import payment.customerbinding.CustomerFactory
import payment.device.DeviceInfo
import payment.extras.ReadOnly
import payment.factories.ComponentBinding
import payment.factories.ComponentCallback
import payment.factories.ConstantFactory
import payment.factory.ModuleDefaults
import payment.flowcontroller.ConfirmationFactory
import payment.flowcontroller.ConfirmationHandler
import payment.flowcontroller.ControllerArgsProducer
import payment.flowcontroller.ControllerViewModel
import payment.flowcontroller.CustomerPrefs
import payment.flowcontroller.FlowArgsProducer
import payment.flowcontroller.FlowViewModel
import payment.flowcontroller.LinkFlowHandler
import payment.googlepay.GooglePayViewModel
import payment.googlepay.H8Args
import payment.googlepay.KeySupplier
import payment.graph.LinkComponent
import payment.holders.ArgsHolder
import payment.inject.InstanceProvider
import payment.inject.ProviderHolder
import payment.injection.BindingFactory
import payment.injection.CompositeFactory
import payment.intents.IntentsFactory
import payment.kinds.ArgsKeyProvider
import payment.launchers.GooglePayLauncherFactory
import payment.lazy.LazyValue
import payment.linkflow.LinkHandler
import payment.linkflow.LinkLauncher
import payment.linkui.LinkArgsProducer
import payment.linkui.LinkViewModel
import payment.locator.SelectionLocator
import payment.model.PaymentMode
import payment.model.ServerEncryption
import payment.model.SetupMode
import payment.modules.ModuleFactory
import payment.monitor.UsageReporter
import payment.orders.EventReporter
import payment.platform.PlatformFeatures
import payment.provision.ContextModule
import payment.provision.LoggerModule
import payment.queue.IndexedTask
import payment.registry.ChallengeBindings
import payment.registry.SheetFlowFactory
import payment.reporting.MessageTransformer
import payment.reporting.ReportingExecutor
import payment.runtime.RuntimeProvider
import payment.sheet.ModeSheetArguments
import payment.sheet.PaymentLauncherFactory
import payment.sheet.PaymentSheetArguments
import payment.sheet.SetupSheetArguments
import payment.sheet.SheetArgumentsProducer
import payment.sheet.SheetKeyProvider
import payment.sheet.SheetLambda
import payment.sheet.SheetViewModel
import payment.support.AddressRepository
import payment.threeds.ChallengeRequestFactory
import payment.threeds.LoggingMode
import payment.transactions.TransactionReporter
import payment.transactions.TransactionTag
import payment.values.IndexedReporterCallback
import payment.wallet.WalletFactory

/**
 * Creates one of several ViewModels. `kind` picks the branch in create() and `arg` carries that
 * branch's input, so the two must always be paired as create() expects; a mismatch only shows up
 * as a ClassCastException when create() runs.
 */
public class ViewModelFactory : ViewModelProvider.Factory, Da.P0_2 {
  /**
   * Its runtime type depends on `kind`: a Context for 0, SelectionArgs for 1, H8Args, I9Args or
   * J9Args for 3 to 5, an initializer array for 7, and a producer lambda for the other kinds.
   */
  @JvmField
  public val arg: Any

  /**
   * Values 0 to 11 select a specific branch. Any other value falls through to the controller
   * branch, which casts `arg` to ControllerArgsProducer.
   */
  @JvmField
  public val kind: Int

  /** The argument as the payment configuration's loader reads it (a Context for kind 0). */
  override val b: Any? get() = arg

  /**
   * General constructor for any kind/arg pair, with no check that they match. The kinds without a
   * typed constructor below (0, 1, 2, 6, 8 to 11, and the controller fallback) must come through
   * here with the argument type create() expects.
   */
  public constructor(kind: Int, arg: Any) {
    this.kind = kind
    this.arg = arg
  }

  /**
   * Pins kind 5 to its J9Args, so the cast in create() always matches for factories built this
   * way.
   */
  public constructor(args: J9Args) {
    this.kind = 5
    this.arg = args
  }

  /**
   * Pins kind 7, where create() picks the ViewModel by comparing each initializer's class with the
   * requested one.
   */
  public constructor(initializers: Array<ViewModelInitializer<*>>) {
    this.kind = 7
    this.arg = initializers
  }

  /**
   * Pins kind 4, so create() casts `arg` to I9Args and copies its four fields.
   */
  public constructor(args: I9Args) {
    this.kind = 4
    this.arg = args
  }

  /**
   * Pins kind 3, the branch that casts `arg` to H8Args and builds the Google Pay graph.
   */
  public constructor(args: H8Args) {
    this.kind = 3
    this.arg = args
  }

  /**
   * The cast to T is unchecked. For every kind except 7, the branch returns its fixed ViewModel
   * whatever `modelClass` asks for, so a caller that requests a different class gets an object of
   * the wrong type back.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (this.kind) {
    // This branch is the only one that needs no CreationExtras. It uses `arg` directly as the
    // Context.
    0 -> {
        // The dispatcher callback and the SheetLambda below both get this factory itself, not
        // `arg`. Here `arg` is only cast to Context and handed to the ChannelDispatcher.
        val callback = LambdaDispatcher(14, this)
        val ctx = this.arg as Context
        val messenger = ChannelDispatcher(ctx, callback)
        val lambda = SheetLambda(5, this)
        SelectionViewModel(lambda, messenger) as T
    }
    // Builds the selection graph from two required SelectionArgs fields and one optional colour.
    // Every dependency is wrapped as a provider because the factories and bindings below take
    // providers, not plain values.
    1 -> {
        val app = ReadOnly.getApplication(extras)
        val args = this.arg as SelectionArgs
        val pickerFactory = args.configuration
        // Fails fast with a NullPointerException if `configuration` is null, before any provider
        // is built. The check on `integration` two lines down works the same way.
        Objects.requireNonNull(pickerFactory)
        val accentColor = args.integration
        Objects.requireNonNull(accentColor)
        // createSavedStateHandle() needs the saved-state registry owner and the ViewModelStore
        // owner in the extras. If either is missing it throws IllegalArgumentException, and every
        // branch that calls it behaves the same way.
        val handle = extras.createSavedStateHandle()
        val rt = RuntimeProvider()
        val contextProvider = InstanceProvider.of(app)
        val bindingFactory = BindingFactory(contextProvider, 11)
        val pickerProvider = InstanceProvider.of(pickerFactory)
        val accentProvider = InstanceProvider.of(accentColor)
        val launcherDependency = CustomerBindings.launcherDependencyFactory
        val loggerFactory = ConstantFactory(16)
        val resources = IndexedFactory(contextProvider, 1)
        val strings = IndexedFactory(bindingFactory, 3)
        val productUsage = CustomerBindings.productUsageFactory
        // The service keys combine the two IndexedFactory results with the shared product-usage
        // factory. They feed SelectionLocator, so they must be built before it.
        val serviceKeys = PaymentRequestServiceKeys(resources, strings, productUsage)
        val workContext = CustomerBindings.workContextFactory
        val executorFactory = RequestExecutorFactory(loggerFactory, workContext, 0)
        // SelectionLocator takes seven providers in a fixed order. Kinds 9 and 10 build it with
        // the same argument order from their own providers.
        val configuration = SelectionLocator(resources, strings, workContext, productUsage, serviceKeys, executorFactory, loggerFactory)
        val composer = AnalyticsBinding(contextProvider, bindingFactory, 2)
        val schema = PairedFactory(executorFactory, composer, 2)
        val serializer = IndexedFactory(bindingFactory, 2)
        val parserProvider = InstanceProvider.of(handle)
        val launcherFactory = MultiKindHolder(launcherDependency, 28, productUsage)
        val normalizerProvider = InstanceProvider.of(PaymentLauncherFactory(launcherFactory))
        val color = args.colorOverride
        // `colorOverride` is optional. A null colour becomes InstanceProvider.EMPTY, so
        // CustomerFactory always gets a provider and never null.
        val theme = if (color == null) InstanceProvider.EMPTY else InstanceProvider(color)
        val validatorProvider = IndexedFactory(bindingFactory, 4)
        val uiContext = CustomerBindings.uiContextFactory
        val composite = CompositeFactory(configuration, uiContext, strings, validatorProvider, 9)
        // This one analytics binding goes to CustomerFactory, both ModuleFactory instances and the
        // view-model factory. All four share the same instance instead of each making its own.
        val analytics = AnalyticsBinding(composer, executorFactory, 3)
        val customerFactory = CustomerFactory(parserProvider, bindingFactory, normalizerProvider, theme, composite, analytics, 0)
        val moduleFactory = ModuleFactory(rt, resources, loggerFactory, analytics)
        // The second ModuleFactory wraps the first one together with the serializer. Its inputs
        // must therefore exist before the view-model factory that takes it.
        val moduleFactory2 = ModuleFactory(serializer, moduleFactory, analytics, 2)
        // get() is called straight away on the wrapped factory, so the selection ViewModel is
        // built here and the provider is not kept.
        val viewModel = ProviderHolder.cached(
            CustomerViewModelFactory(contextProvider, bindingFactory, pickerProvider, accentProvider, loggerFactory,
                configuration, schema, serializer, customerFactory, moduleFactory2, analytics, 0)).get()
        viewModel as T
    }
    // `arg` is a producer, so the CollectArgs are read each time create() runs, not when the
    // factory is constructed.
    2 -> {
        // The ComponentHolder is filled field by field. It points to itself in `second`, and
        // `third` is a binding over the same holder. Application and LinkedFactory are later read
        // back from `first` and `fourth` through the builder's component, so all four assignments
        // must run before `third.get()`.
        val application = ReadOnly.getApplication(extras)
        val defaults = ModuleDefaults()
        val component = ComponentHolder()
        component.second = component
        component.first = application
        component.third = ComponentBinding(2, component)
        val applicationProvider = InstanceProvider.of(application)
        val bindingFactory = BindingFactory(defaults, applicationProvider, 9)
        component.fourth = LinkedFactory(defaults, bindingFactory)
        // The binding's result is cast to CollectBuilder. The builder then takes fresh CollectArgs
        // from the producer and the SavedStateHandle before any of its fields are read.
        val builder = (component.third as ComponentBinding).get() as CollectBuilder
        builder.args = (this.arg as DispatchingLambda).invoke()
        builder.savedStateHandle = extras.createSavedStateHandle()
        android.support.v4.media.session.a_2.g0(CollectArgs::class.java, builder.args)
        val handle = builder.savedStateHandle
        val collectArgs = builder.args
        val holder = builder.component
        val app = holder.first as Application
        val factory = holder.fourth as LinkedFactory
        // The ViewModel gets the args, the Application and the LinkedFactory the builder exposes,
        // plus the handle stored on the builder.
        CollectViewModel(collectArgs, app, factory, handle) as T
    }
    // Builds the Google Pay graph. Product usage is the fixed one-element set, not a value from
    // the args. H8Args supplies only the required `config` and, later, the args passed whole to
    // the ViewModel.
    3 -> {
        val application = ReadOnly.getApplication(extras)
        val handle = extras.createSavedStateHandle()
        // Two KeySuppliers over the same Application differ only in their second argument. The
        // first goes to the module, service keys, settings, dispatcher and request factory. The
        // second goes only to the module factory and the request factory.
        val keySupplier = KeySupplier(application, 0)
        val accountSupplier = KeySupplier(application, 1)
        val productUsage = setOf("GooglePayPaymentMethodLauncher")
        val args = this.arg as H8Args
        val config = args.config
        Objects.requireNonNull(config)
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        // Logging is fixed off here and not read from H8Args. The logger provider built from it
        // therefore always has logging disabled in this branch.
        val enableLogging = false
        val configProvider = InstanceProvider.of(config)
        val applicationProvider = InstanceProvider.of(application)
        val bindingProvider = ProviderHolder.cached(BindingFactory(applicationProvider, 8))
        val paymentsClientProvider = ProviderHolder.cached(PairedFactory(configProvider, bindingProvider, 3))
        val workContextProvider = ProviderHolder.cached(LinkedFactory(13, contextModule))
        val enableLoggingProvider = InstanceProvider.of(enableLogging)
        val loggerProvider = ProviderHolder.cached(PairedFactory(loggerModule, enableLoggingProvider, 5))
        val keyProvider = InstanceProvider.of(keySupplier)
        val accountProvider = InstanceProvider.of(accountSupplier)
        val moduleProvider = ProviderHolder.cached(ModuleFactory(keyProvider, accountProvider, configProvider, 8))
        // The RequestExecutorFactory feeds only the wallet factory. The dispatcher below gets a
        // separate RequestExecutor built directly from the logger and work context.
        val executorFactory = RequestExecutorFactory(loggerProvider, workContextProvider, 0)
        val productUsageProvider = InstanceProvider.of(productUsage)
        val serviceKeysProvider = ProviderHolder.cached(PaymentRequestServiceKeys(applicationProvider, keyProvider, productUsageProvider))
        val walletProvider = ProviderHolder.cached(WalletFactory(executorFactory, serviceKeysProvider, 3))
        val compositeProvider = ProviderHolder.cached(CompositeFactory(applicationProvider, configProvider, loggerProvider, walletProvider))
        val paymentsClient = paymentsClientProvider.get()
        val requestFactory = KeyedRequestFactory(keySupplier, accountSupplier)
        val workContext = workContextProvider.get()
        // ChannelSettings and ChannelDispatcher share the same key supplier and product-usage set,
        // so both report under the same identity.
        val settings = ChannelSettings(application, keySupplier, productUsage)
        val logger = loggerProvider.get()
        val executorContext = workContextProvider.get()
        val executor = RequestExecutor(logger, executorContext)
        val dispatcherLogger = loggerProvider.get()
        val dispatcher = ChannelDispatcher(application, keySupplier, workContext, productUsage, settings, executor, dispatcherLogger)
        val module = moduleProvider.get()
        val composite = compositeProvider.get()
        // The original H8Args object, not just its config, goes to the ViewModel together with the
        // SavedStateHandle.
        GooglePayViewModel(paymentsClient, requestFactory, args, dispatcher, module, composite, handle) as T
    }
    // Built from the four I9Args fields alone. Nothing is read from the extras, so this branch
    // needs neither an Application nor a SavedStateHandle.
    4 -> {
        val args = this.arg as I9Args
        val data = BacsMandateData(args.first, args.second, args.third, args.fourth)
        BacsMandateViewModel(data) as T
    }
    // Like kind 4, this branch uses only its args (label, model, enabled) and ignores the extras.
    5 -> {
        val args = this.arg as J9Args
        val state = ConfirmationState(args.label, args.model, args.enabled)
        ConfirmationViewModel(state) as T
    }
    6 -> {
        // The producer runs before anything else in this branch. Its `name` and `code` form the
        // AddressSource, and the full args go to the ViewModel as well.
        val addressArgs = (this.arg as AddressArgsProducer).invoke()
        val code = addressArgs.code
        val name = addressArgs.name
        val source = AddressSource(name, code)
        val application = ReadOnly.getApplication(extras)
        // The same IO dispatcher serves as the repository's context and the ViewModel's context.
        val ioContext = Dispatchers.IO
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        val workContextProvider = ProviderHolder.cached(LinkedFactory(13, contextModule))
        val loggerFactory = AddressBindings.loggerFactory
        val loggerProvider = ProviderHolder.cached(PairedFactory(loggerModule, loggerFactory, 5))
        val applicationProvider = InstanceProvider.of(application)
        val bindingFactory = BindingFactory(applicationProvider, 12)
        val repositoryProvider = LinkedFactory(4, bindingFactory)
        val handle = extras.createSavedStateHandle()
        // Two AppKeyProvider instances are made with the same arguments. One goes to the
        // dispatcher and the other to its ChannelSettings.
        val keyProvider = AppKeyProvider(application, 2)
        val workContext = workContextProvider.get()
        // The address graph reports an empty product-usage set, unlike kinds 3, 9 and 10, which
        // take theirs from constants or args.
        val productUsage = emptySet<String>()
        val settingsKeyProvider = AppKeyProvider(application, 2)
        val settings = ChannelSettings(application, settingsKeyProvider, productUsage)
        val logger = loggerProvider.get()
        val executorContext = workContextProvider.get()
        val executor = RequestExecutor(logger, executorContext)
        val dispatcherLogger = loggerProvider.get()
        val dispatcher = ChannelDispatcher(application, keyProvider, workContext, productUsage, settings, executor, dispatcherLogger)
        // The repository combines the dispatcher, the LinkedFactory built on this branch's
        // binding, the address source and the IO context.
        val repository = AddressRepository(dispatcher, repositoryProvider, source, ioContext)
        val defaults = ModuleDefaults()
        AddressViewModel(addressArgs, repository, defaults, ioContext, handle) as T
    }
    7 -> {
        // Every initializer is checked with no early exit, and any match runs its initializer. If
        // two initializers share the requested class, the later one wins. The class test is
        // equality, so asking for a subclass or superclass of a registered class does not match.
        val initializers = this.arg as Array<ViewModelInitializer<*>>
        var result: ViewModel? = null
        for (initializer in initializers) {
          if (initializer.clazz == modelClass) {
            val value = initializer.initializer.invoke(extras)
            // A matching initializer whose value is not a ViewModel sets `result` to null through
            // `as?`. If that is the last match, the IllegalArgumentException below is thrown even
            // though a class matched.
            result = value as? ViewModel
          }
        }
        if (result == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        result as T
    }
    8 -> {
        val application = ReadOnly.getApplication(extras)
        val handle = extras.createSavedStateHandle()
        // A MutableSharedFlow with default arguments has no replay or buffer, so anything emitted
        // while no collector is active is dropped. The same instance goes into LinkComponent and
        // LinkViewModel, which lets them share it.
        val resultFlow = MutableSharedFlow<Any>()
        // The configuration comes from the producer at creation time. It goes both into the
        // component and directly into the ViewModel.
        val configuration = (this.arg as LinkArgsProducer).invoke()
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        val component = LinkComponent(contextModule, loggerModule, application, resultFlow, handle, configuration)
        // channelDispatcher() is called once per consumer. The link handler, the launcher and the
        // editing handler each get the result of their own call.
        val handlerDispatcher = component.channelDispatcher()
        val linkHandler = LinkHandler(0, handlerDispatcher)
        val launcherDispatcher = component.channelDispatcher()
        val launcher = LinkLauncher(launcherDispatcher)
        val editingDispatcher = component.channelDispatcher()
        val editingHandler = h_2(editingDispatcher)
        // The logger comes from the component's provider, so it shares the component's logging
        // setup.
        val logger = component.loggerProvider.get()
        LinkViewModel(configuration, resultFlow, linkHandler, launcher, editingHandler, handle, logger) as T
    }
    // Builds the challenge graph. The producer's args drive logging, keys, product usage,
    // environment, UI customization and the directory-server encryption data that is parsed into
    // certificates further down.
    9 -> {
        val args = (this.arg as ChallengeArgsProducer).invoke()
        val application = ReadOnly.getApplication(extras)
        val handle = extras.createSavedStateHandle()
        // `enableLogging` feeds three consumers: the logger provider, the browser module factory
        // and, later, the LoggingMode passed to the transaction reporter.
        val enableLogging = args.enableLogging
        val keyProvider = ArgsKeyProvider(8, args)
        val productUsage = args.productUsage
        // Product usage must be present. A null value stops creation with a NullPointerException
        // before any provider is built.
        Objects.requireNonNull(productUsage)
        // Instant-app status is read once from the Application and passed to the ViewModel as a
        // plain boolean.
        val isInstantApp = PlatformFeatures.isInstantApp(application)
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        val workContextProvider = ProviderHolder.cached(LinkedFactory(13, contextModule))
        val enableLoggingProvider = InstanceProvider.of(enableLogging)
        val loggerProvider = ProviderHolder.cached(PairedFactory(loggerModule, enableLoggingProvider, 5))
        val applicationProvider = InstanceProvider.of(application)
        val browserProvider = ProviderHolder.cached(ModuleFactory(applicationProvider, enableLoggingProvider, workContextProvider, 10))
        val reporterProvider = ProviderHolder.cached(ChallengeBindings.reporterFactory)
        val keyInstanceProvider = InstanceProvider.of(keyProvider)
        val productUsageProvider = InstanceProvider.of(productUsage)
        val serviceKeys = PaymentRequestServiceKeys(applicationProvider, keyInstanceProvider, productUsageProvider)
        val executorFactory = RequestExecutorFactory(loggerProvider, workContextProvider, 0)
        val locator = SelectionLocator(applicationProvider, keyInstanceProvider, workContextProvider, productUsageProvider, serviceKeys, executorFactory, loggerProvider)
        val timeProvider = ProviderHolder.cached(EventTimeFactory.DEFAULT)
        // CustomerFactory is built over the locator, executor factory, service keys, event-time
        // provider, logger and work context. All of these must already exist at this point.
        val customerProvider = ProviderHolder.cached(CustomerFactory(locator, executorFactory, serviceKeys, timeProvider, loggerProvider, workContextProvider))
        val workContext = workContextProvider.get()
        val settings = ChannelSettings(application, keyProvider, productUsage)
        val logger = loggerProvider.get()
        val executorContext = workContextProvider.get()
        val executor = RequestExecutor(logger, executorContext)
        val dispatcherLogger = loggerProvider.get()
        // The dispatcher's ChannelSettings is a separate instance from `channelSettings` below,
        // though both use the same Application, key provider and product usage.
        val dispatcher = ChannelDispatcher(application, keyProvider, workContext, productUsage, settings, executor, dispatcherLogger)
        val requestLogger = loggerProvider.get()
        val requestContext = workContextProvider.get()
        val requestExecutor = RequestExecutor(requestLogger, requestContext)
        val channelSettings = ChannelSettings(application, keyProvider, productUsage)
        val browser = browserProvider.get()
        val reporter = reporterProvider.get()
        val customer = customerProvider.get()
        val challengeContext = workContextProvider.get()
        // Live mode comes from the environment. It is used twice: in the challenge request factory
        // and in the message transformer.
        val isLiveMode = args.environment.isLiveMode()
        val uiCustomization = args.config.uiConfig.uiCustomization
        val sdkData = args.sdkData
        val encryption = sdkData.encryption
        val directoryServerId = encryption.directoryServerId
        val rootCertsData = encryption.rootCertsData
        val dsCertificateData = encryption.dsCertificateData
        // The directory-server certificate string is encoded as UTF-8 and parsed by the X.509
        // CertificateFactory, which accepts PEM or DER input. Malformed data throws a
        // CertificateException, which propagates out of create().
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateFactory.generateCertificate(
            ByteArrayInputStream(dsCertificateData.toByteArray(Charsets.UTF_8)))
        // Only the public key of the directory-server certificate is kept. The certificate object
        // itself is not passed on.
        val publicKey = (certificate as X509Certificate).publicKey
        // Each root certificate string is parsed on its own, with a new X.509 factory for each. An
        // empty collection gives an empty list. The cast to Iterable<String> means a non-string
        // element fails with ClassCastException during mapping.
        val rootCerts = (rootCertsData as Iterable<String>).map { certData ->
            val rootFactory = CertificateFactory.getInstance("X.509")
            rootFactory.generateCertificate(ByteArrayInputStream(certData.toByteArray(Charsets.UTF_8))) as X509Certificate
        }
        val keyId = encryption.keyId
        // ServerEncryption packs the server id, public key, root certificates and key id. Only its
        // `rootCertificates` is read back here, for the request factory.
        val serverEncryption = ServerEncryption(directoryServerId, publicKey, rootCerts, keyId)
        val rootCertificates = serverEncryption.rootCertificates
        val sdkTransactionId = args.sdkTransactionId
        // For example, `enableLogging = true` gives LoggingMode.ENABLED for the transaction
        // reporter and the challenge config.
        val loggingMode = if (enableLogging) LoggingMode.ENABLED else LoggingMode.DISABLED
        val transactionTag = TransactionTag(sdkTransactionId)
        // This single reporter is shared by the request factory, the reporter callback, the
        // reporting executor and the config's `reporter` field. It is tagged with the SDK
        // transaction id.
        val transactionReporter = TransactionReporter(application, transactionTag, challengeContext, loggingMode)
        val requestFactory = ChallengeRequestFactory(isLiveMode, rootCertificates, transactionReporter)
        val transformer = MessageTransformer(isLiveMode)
        val reporterCallback = IndexedReporterCallback(11, transactionReporter)
        val reportingExecutor = ReportingExecutor(transactionReporter, challengeContext)
        val task = IndexedTask(19, challengeContext)
        // The config is filled field by field before it goes to the ViewModel, so every field set
        // here must be assigned first.
        val challengeConfig = ChallengeConfig()
        challengeConfig.sdkTransactionId = sdkTransactionId
        challengeConfig.requestFactory = requestFactory
        challengeConfig.transformer = transformer
        challengeConfig.reporterCallback = reporterCallback
        challengeConfig.executor = reportingExecutor
        challengeConfig.task = task
        challengeConfig.uiCustomization = uiCustomization
        challengeConfig.reporter = transactionReporter
        challengeConfig.loggingMode = loggingMode
        // The ViewModel gets its own read of the work context provider, separate from the one used
        // for the challenge objects above.
        val viewModelContext = workContextProvider.get()
        ChallengeViewModel(args, dispatcher, requestExecutor, channelSettings, browser, reporter, customer,
            challengeConfig, viewModelContext, handle, isInstantApp) as T
    }
    // Builds the sheet graph from the produced sheet arguments. They supply the logging flag, both
    // key providers, product usage, the secondary-flow flag and the payment-versus-setup choice.
    10 -> {
        val sheetArgs = (this.arg as SheetArgumentsProducer).invoke()
        val application = ReadOnly.getApplication(extras)
        val handle = extras.createSavedStateHandle()
        val enableLogging = sheetArgs.enableLogging()
        // Two SheetKeyProviders over the same args differ only in their second argument. Both go
        // into the analytics binding, while only the first is used for requests.
        val keyProvider = SheetKeyProvider(sheetArgs, 0)
        val accountProvider = SheetKeyProvider(sheetArgs, 1)
        val productUsage = sheetArgs.productUsage()
        Objects.requireNonNull(productUsage)
        val secondaryFlow = sheetArgs.useSecondaryFlow()
        // This LoggerModule is a separate instance with a different constructor value from
        // `loggerModule`. It goes to the handlers, the flow factory and the binding factories, not
        // to the logger provider.
        val sheetModule = LoggerModule(16)
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        val workContextProvider = ProviderHolder.cached(LinkedFactory(13, contextModule))
        val enableLoggingProvider = InstanceProvider.of(enableLogging)
        val loggerProvider = ProviderHolder.cached(PairedFactory(loggerModule, enableLoggingProvider, 5))
        val applicationProvider = InstanceProvider.of(application)
        val mainContextProvider = ProviderHolder.cached(MainContextFactory(contextModule))
        val handlersProvider = ProviderHolder.cached(LinkedFactory(11, sheetModule))
        val keyInstanceProvider = InstanceProvider.of(keyProvider)
        val productUsageProvider = InstanceProvider.of(productUsage)
        val serviceKeys = PaymentRequestServiceKeys(applicationProvider, keyInstanceProvider, productUsageProvider)
        val bindingFactory = BindingFactory(sheetModule, applicationProvider, 23)
        val secondaryFlowProvider = InstanceProvider.of(secondaryFlow)
        // The flow factory takes eleven providers in a fixed order, including the secondary-flow
        // flag. All of them must be built before this call.
        val flowProvider = ProviderHolder.cached(
            SheetFlowFactory(sheetModule, applicationProvider, enableLoggingProvider, workContextProvider, mainContextProvider,
                handlersProvider, serviceKeys, keyInstanceProvider, productUsageProvider, bindingFactory, secondaryFlowProvider))
        val intentsBindingProvider = ProviderHolder.cached(BindingFactory(sheetModule, applicationProvider, 22))
        val accountInstanceProvider = InstanceProvider.of(accountProvider)
        val executorFactory = RequestExecutorFactory(loggerProvider, workContextProvider, 0)
        val locator = SelectionLocator(applicationProvider, keyInstanceProvider, workContextProvider, productUsageProvider, serviceKeys, executorFactory, loggerProvider)
        // The payment and setup intents factories take identical arguments except the last one,
        // which is the only thing that separates them.
        val paymentIntentsProvider = ProviderHolder.cached(IntentsFactory(applicationProvider, keyInstanceProvider, locator, loggerProvider, workContextProvider, 0))
        val setupIntentsProvider = ProviderHolder.cached(IntentsFactory(applicationProvider, keyInstanceProvider, locator, loggerProvider, workContextProvider, 1))
        // For example, ModeSheetArguments with a PaymentMode gives true, and SetupSheetArguments
        // gives false. The `when` has no else branch, so it covers only these cases.
        val isPayment = when (sheetArgs) {
            is ModeSheetArguments -> when (sheetArgs.mode) {
                is PaymentMode -> true
                is SetupMode -> false
            }
            is PaymentSheetArguments -> true
            is SetupSheetArguments -> false
        }
        // The analytics binding pairs the key provider with the account provider, which is the
        // only place the second SheetKeyProvider is used.
        val analytics = AnalyticsBinding(keyInstanceProvider, accountInstanceProvider, 0)
        val workContext = workContextProvider.get()
        val settings = ChannelSettings(application, keyProvider, productUsage)
        val logger = loggerProvider.get()
        val executorContext = workContextProvider.get()
        val executor = RequestExecutor(logger, executorContext)
        val dispatcherLogger = loggerProvider.get()
        val dispatcher = ChannelDispatcher(application, keyProvider, workContext, productUsage, settings, executor, dispatcherLogger)
        val flow = flowProvider.get()
        val intentsBinding = intentsBindingProvider.get()
        val handlers = handlersProvider.get()
        // Providers that are already lazy are reused, others get wrapped.
        val paymentIntents = if (paymentIntentsProvider is LazyValue<*>) paymentIntentsProvider else ProviderHolder(paymentIntentsProvider)
        val setupIntents = if (setupIntentsProvider is LazyValue<*>) setupIntentsProvider else ProviderHolder(setupIntentsProvider)
        val requestLogger = loggerProvider.get()
        val requestContext = workContextProvider.get()
        val requestExecutor = RequestExecutor(requestLogger, requestContext)
        val channelSettings = ChannelSettings(application, keyProvider, productUsage)
        val mainContext = mainContextProvider.get()
        // Instant-app status is read once and passed to the ViewModel, as in kind 9.
        val isInstantApp = PlatformFeatures.isInstantApp(application)
        SheetViewModel(isPayment, dispatcher, flow, intentsBinding, analytics, handlers, paymentIntents, setupIntents,
            requestExecutor, channelSettings, mainContext, handle, isInstantApp) as T
    }
    // Builds the flow graph through FlowComponent. Product usage must be present or creation stops
    // with a NullPointerException before the component is built.
    11 -> {
        val application = ReadOnly.getApplication(extras)
        val handle = extras.createSavedStateHandle()
        val flowArgs = (this.arg as FlowArgsProducer).invoke()
        val productUsage = flowArgs.productUsage
        Objects.requireNonNull(productUsage)
        val rt = RuntimeProvider()
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        // The component gets a new runtime provider and fresh context and logger modules. Every
        // provider read below comes from this one component.
        val component = FlowComponent(rt, contextModule, loggerModule, application, productUsage)
        val ui = component.uiProvider.get()
        val repository = component.repositoryProvider.get()
        val workContext = component.workContextProvider.get()
        val linkAccount = component.linkAccountProvider.get()
        val linkConfig = component.linkConfigProvider.get()
        val verification = component.verificationProvider.get()
        // The callback wraps the same component, so the link handler can reach back into it.
        val callback = ComponentCallback(1, component)
        val linkHandler = LinkFlowHandler(linkAccount, linkConfig, handle, verification, callback)
        val logger = component.loggerProvider.get()
        val executorContext = component.workContextProvider.get()
        val executor = RequestExecutor(logger, executorContext)
        // The usage reporter gets its own RequestExecutor built from the component's logger and
        // work context.
        val usageReporter = UsageReporter(application, executor)
        val events = component.eventsProvider.get()
        FlowViewModel(flowArgs, ui, repository, workContext, handle, linkHandler, usageReporter, events) as T
    }
    else -> {
        // Reached for every kind not listed above, so an unknown kind is treated as the controller
        // kind and needs a ControllerArgsProducer in `arg`.
        val application = ReadOnly.getApplication(extras)
        // The handle is created before the component. The controller args are produced only
        // afterwards, unlike the other producer branches, which invoke their producer first.
        val handle = extras.createSavedStateHandle()
        val rt = RuntimeProvider()
        val contextModule = ContextModule(26)
        val loggerModule = LoggerModule(26)
        // The controller component is the source of the Application instance, the key, service-key
        // and executor factories, and all the UI, navigation, repository, Link and event providers
        // used below.
        val component = ControllerComponent(rt, contextModule, loggerModule, application)
        val controllerArgs = (this.arg as ControllerArgsProducer).invoke()
        val argsHolder = ArgsHolder(controllerArgs)
        val applicationInstance = component.applicationInstance
        val keyModuleFactory = component.keyModuleFactory
        val serviceKeysFactory = component.serviceKeysFactory
        val executorFactory = component.executorFactory
        // The Google Pay launcher dependencies are repacked from four component members into a
        // ComponentHolder.
        val launcherDependencies = ComponentHolder(applicationInstance, keyModuleFactory, serviceKeysFactory, executorFactory)
        val googlePayProvider = InstanceProvider.of(GooglePayLauncherFactory(launcherDependencies))
        val contextFactory = component.contextFactory
        val productUsageFactory = component.productUsageProvider
        val launcherDependency = MultiKindHolder(contextFactory, 28, productUsageFactory)
        val paymentLauncherProvider = InstanceProvider.of(PaymentLauncherFactory(launcherDependency))
        val ui = component.uiProvider.get()
        val navigator = component.navigatorProvider.get()
        val repository = component.repositoryProvider.get()
        val workContext = component.workContextProvider.get()
        val customer = controllerArgs.state.customer
        // A null customer gives a null id, so CustomerPrefs is still created when no customer is
        // set.
        val customerId = if (customer != null) customer.id else null
        val customerPrefs = CustomerPrefs(application, customerId, workContext)
        val logger = component.loggerProvider.get()
        val viewModelContext = component.workContextProvider.get()
        val linkAccount = component.linkAccountProvider.get()
        val linkConfig = component.linkConfigProvider.get()
        val verification = component.verificationProvider.get()
        val callback = ComponentCallback(2, component)
        val linkHandler = LinkFlowHandler(linkAccount, linkConfig, handle, verification, callback)
        val paymentConfigurationProvider = component.paymentConfiguration
        val bacsFactory = component.bacsLauncherFactoryProvider.get()
        val googlePayFactory = googlePayProvider.instance
        val paymentLauncherFactory = paymentLauncherProvider.instance
        // KeyProviders.fromConfiguration is called three times on the same payment configuration.
        // The dispatcher, its settings and the confirmation factory each get a separate instance.
        val keyProvider = KeyProviders.fromConfiguration(component.paymentConfiguration)
        val dispatcherContext = component.workContextProvider.get()
        val productUsage = component.productUsageProvider.get()
        val settingsKeyProvider = KeyProviders.fromConfiguration(component.paymentConfiguration)
        val settingsProductUsage = component.productUsageProvider.get()
        val settings = ChannelSettings(application, settingsKeyProvider, settingsProductUsage)
        // requestExecutor() is called for the dispatcher here, and again for each event reporter
        // and the usage reporter. Each call site receives its own result.
        val executor = component.requestExecutor()
        val dispatcherLogger = component.loggerProvider.get()
        val dispatcher = ChannelDispatcher(application, keyProvider, dispatcherContext, productUsage, settings, executor, dispatcherLogger)
        val flag = component.flagProvider.get()
        val confirmationKeyProvider = KeyProviders.fromConfiguration(component.paymentConfiguration)
        val paymentConfiguration = component.paymentConfiguration
        val configurationProvider = ConfigurationProvider(paymentConfiguration, 0)
        // The confirmation factory combines the dispatcher, the component flag, a key provider and
        // a configuration provider over the payment configuration.
        val confirmationFactory = ConfirmationFactory(dispatcher, flag, confirmationKeyProvider, configurationProvider)
        val eventExecutor = component.requestExecutor()
        val eventRequestFactory = PairedFactory.requestFactory(application, component.paymentConfiguration)
        // This EventReporter goes only into the ConfirmationHandler. A second reporter built the
        // same way is passed directly to the ViewModel.
        val eventReporter = EventReporter(eventExecutor, eventRequestFactory)
        val deviceInfo = DeviceInfo(application)
        // The callback wraps the ArgsHolder around the produced controller args, which gives the
        // confirmation handler access to those args.
        val argsCallback = LambdaDispatcher(10, argsHolder)
        // The handler takes the configuration, the Bacs, payment and Google Pay launcher
        // factories, the SavedStateHandle, the args callback, the event reporter and the device
        // info. All of these must be built first.
        val confirmationHandler = ConfirmationHandler(confirmationFactory, paymentConfigurationProvider, bacsFactory,
            paymentLauncherFactory, googlePayFactory, handle, argsCallback, eventReporter, deviceInfo)
        val usageExecutor = component.requestExecutor()
        val usageReporter = UsageReporter(application, usageExecutor)
        val events = component.eventsProvider.get()
        val reporterExecutor = component.requestExecutor()
        val reporterRequestFactory = PairedFactory.requestFactory(application, component.paymentConfiguration)
        val reporter = EventReporter(reporterExecutor, reporterRequestFactory)
        val screen = component.screenProvider.get()
        // The ViewModel gets the raw controller args as well as everything derived from them,
        // including the customer preferences keyed by the optional customer id.
        ControllerViewModel(controllerArgs, ui, navigator, repository, customerPrefs, logger, viewModelContext, handle,
            linkHandler, confirmationHandler, usageReporter, events, reporter, screen) as T
    }
  }
}
