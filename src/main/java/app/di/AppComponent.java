/*
 * Builds the object graph in its constructor: each factory is handed the providers it depends on,
 * and most results are passed through Fa.c_2.a before being stored in a public final field.
 * Application and LaunchArgs enter through Fa.e_2.a, while ConfigModule, HttpModule and
 * NetworkModule go straight into the factories that take them. Later factories in the same
 * constructor read these fields. IndexedFactory and ProviderSpec also reach them through the self
 * field to build scoped components from the session, state, storage, config, http and theme
 * providers.
 */
package app.di;

import app.analytics.AnalyticsFactory;
import app.analytics.SourceFactory;
import app.cache.CacheFactory;
import app.flags.CompositeFactory;
import app.flow.FlowModuleFactory;
import app.flow.LauncherFactory;
import app.link.LinkComponent;
import app.modules.ConfigModule;
import app.modules.HttpModule;
import app.network.NetworkModule;
import app.providers.DerivedFactory;
import app.providers.PairFactory;
import app.providers.SharedFactories;
import app.providers.TaggedFactory;
import app.providers.WrappingFactory;
import app.screen.ScreenStateFactory;
import app.settings.SettingsFactory;
import app.storage.StorageFactory;
import app.store.StateStore;

import android.app.Application;

/**
 * Dependency graph: creates the providers and caches most of them with Fa.c_2.a.
 */
public final class AppComponent {

    /**
     * IndexedFactory cases 0 and 1 read this field, so the ProviderSpec and IndexedHolder they
     * create get this component as their owner.
     */
    public final AppComponent self = this;

    public final Fa.h_2 preferencesProvider;

    public final Fa.h_2 applicationProvider;

    public final Fa.h_2 configProvider;

    public final Fa.h_2 dispatcherProvider;
    public final Fa.h_2 schedulerProvider;
    /**
     * Stored as the factory itself rather than passed through Fa.c_2.a, like the other fields
     * typed by a concrete factory class.
     */
    public final ContextBoundFactory clockProvider;

    public final Fa.h_2 loggerProvider;

    public final StorageFactory storageProvider;
    public final CacheFactory networkProvider;
    public final Fa.h_2 httpProvider;

    public final SourceFactory sessionProvider;

    public final Fa.h_2 paymentProvider;

    public final Fa.h_2 repositoryProvider;
    public final Fa.h_2 flowProvider;
    public final Fa.h_2 validatorProvider;
    public final Fa.h_2 formProvider;

    public final Fa.h_2 viewModelProvider;

    public final Fa.h_2 analyticsProvider;
    public final Fa.h_2 clientProvider;

    public final CacheFactory sheetProvider;

    /**
     * Wraps launchArgs. preferencesProvider and launcherProvider both read it.
     */
    public final Fa.e_2 contextProvider;

    public final Fa.h_2 launcherProvider;

    public final Fa.h_2 sessionListProvider;

    public final StateStore stateProvider;

    public final Fa.h_2 cryptoProvider;

    public final LauncherFactory cardProvider;

    public final TaggedFactory uiProvider;
    public final LinkComponent linkComponent;

    public final WrappingFactory eventProvider;
    public final TaggedFactory errorProvider;
    public final ContextBoundFactory reporterProvider;
    public final Fa.h_2 featureProvider;

    /**
     * The statements run in dependency order: each factory is given only fields assigned above it,
     * so moving a line above its inputs would pass a field that is not yet assigned. The fields
     * declared after the constructor, such as lockProvider and themeProvider, are also assigned
     * here.
     */
    public AppComponent(NetworkModule networkModule,
                        ConfigModule configModule,
                        HttpModule httpModule,
                        Application application,
                        LaunchArgs launchArgs) {
        // Some providers are cached with Fa.c_2.a, the rest are used directly.
        this.contextProvider = Fa.e_2.a(launchArgs);
        this.preferencesProvider = Fa.c_2.a(new FlowModuleFactory(this.contextProvider, 5));
        Fa.e_2 applicationInstance = Fa.e_2.a(application);
        this.applicationProvider = Fa.c_2.a(new FlowModuleFactory(applicationInstance, 6));
        this.analyticsProvider = Fa.c_2.a(new WrappingFactory(this.applicationProvider, 11));
        this.clientProvider = Fa.c_2.a(new ContextBoundFactory(this.applicationProvider, 0));
        this.configProvider = Fa.c_2.a(new TaggedFactory(13, configModule));
        this.repositoryProvider = Fa.c_2.a(new SourceFactory(this.applicationProvider, this.configProvider, 1));
        // zeroFactory is IndexedProvider(0), whose get() returns EventReporter.Mode.Custom.
        this.dispatcherProvider = Fa.c_2.a(ProviderConstants.zeroFactory);
        this.schedulerProvider = Fa.c_2.a(SharedFactories.SCHEDULER);
        this.httpProvider = Fa.c_2.a(new PairFactory(httpModule, this.schedulerProvider, 5));
        this.sessionProvider = new SourceFactory(this.httpProvider, this.configProvider, 0);
        this.clockProvider = new ContextBoundFactory(this.applicationProvider, 1);
        // Needs clockProvider from the line above. stateProvider and linkComponent read it in
        // turn.
        this.lockProvider = new DerivedFactory(this.clockProvider, 0);
        // twoFactory's get() returns setOf("PaymentSheet.FlowController").
        this.loggerProvider = Fa.c_2.a(ProviderConstants.twoFactory);
        // stateProvider is shared by paymentProvider, linkComponent and the scoped components that
        // ProviderSpec builds.
        this.stateProvider = new StateStore((pb.a_2) this.applicationProvider, (pb.a_2) this.lockProvider, this.loggerProvider);
        this.themeProvider = Fa.c_2.a(SharedFactories.THEME);
        this.paymentProvider = Fa.c_2.a(new AnalyticsFactory(this.dispatcherProvider, this.sessionProvider, this.stateProvider, this.themeProvider, this.configProvider));
        PairFactory clockPair = new PairFactory(this.applicationProvider, this.clockProvider, 1);
        this.storageProvider = new StorageFactory(this.sessionProvider, clockPair, 3);
        this.networkProvider = new CacheFactory(networkModule, this.applicationProvider, this.httpProvider, this.storageProvider);
        this.cryptoProvider = Fa.c_2.a(SharedFactories.CRYPTO);
        this.idProvider = Fa.c_2.a(SharedFactories.ID);
        // get() on this factory yields ProviderSpec(0, this). Its create() reads sessionProvider,
        // stateProvider, storageProvider, configProvider, httpProvider and themeProvider only when
        // it runs, not at this point.
        this.subcomponentFactory = new IndexedFactory(0, this);
        // One linkComponent instance is shared by uiProvider, sheetProvider, flowProvider and
        // cardProvider.
        this.linkComponent = new LinkComponent(this.applicationProvider, this.lockProvider, this.configProvider, this.loggerProvider, this.stateProvider, this.sessionProvider, this.httpProvider);
        this.uiProvider = new TaggedFactory(3, this.linkComponent);
        this.formProvider = Fa.c_2.a(new ContextBoundFactory(this.applicationProvider, 3));
        this.validatorProvider = Fa.c_2.a(new CacheFactory(this.subcomponentFactory, this.uiProvider, this.formProvider));
        this.sheetProvider = new CacheFactory((Fa.d_2) this.linkComponent, (pb.a_2) this.clockProvider, (pb.a_2) this.configProvider, 5);
        this.flowProvider = Fa.c_2.a(new CompositeFactory(this.linkComponent, this.clockProvider, this.httpProvider, this.storageProvider, this.configProvider, this.loggerProvider, 2));
        // IndexedFactory(1, this) yields an IndexedHolder owned by this component. The wrapped
        // result stays in a local and reaches the rest of the graph only through eventProvider.
        Fa.h_2 holderProvider = Fa.c_2.a(new WrappingFactory(new IndexedFactory(1, this), 5));
        this.eventProvider = new WrappingFactory(holderProvider, 6);
        this.errorProvider = new TaggedFactory(9, this.storageProvider);
        this.reporterProvider = new ContextBoundFactory(this.applicationProvider, 2);
        this.featureProvider = Fa.c_2.a(SharedFactories.FEATURE);
        // Takes thirteen providers, so every one of them must already be assigned.
        // launcherProvider, two lines down, depends on this one.
        this.viewModelProvider = Fa.c_2.a(new ScreenStateFactory(this.repositoryProvider, this.networkProvider, this.sheetProvider, this.flowProvider, this.httpProvider, this.paymentProvider, this.storageProvider, this.configProvider, this.eventProvider, this.formProvider, this.errorProvider, this.reporterProvider, this.featureProvider));
        Fa.h_2 settingsProvider = Fa.c_2.a(new SettingsFactory(configModule));
        this.launcherProvider = Fa.c_2.a(new LauncherFactory(this.viewModelProvider, settingsProvider, this.paymentProvider, this.contextProvider));
        // oneFactory is IndexedProvider(1), whose get() returns true.
        Fa.h_2 oneProvider = Fa.c_2.a(ProviderConstants.oneFactory);
        this.analyticsSinkProvider = new DerivedFactory(this.clockProvider, 1);
        this.cardProvider = new LauncherFactory((Fa.h_2) this.linkComponent, (pb.a_2) oneProvider, (pb.a_2) this.lockProvider, (pb.a_2) this.analyticsSinkProvider, 9);
        this.sessionListProvider = Fa.c_2.a(new TaggedFactory(12, httpModule));
    }

    /**
     * These are declared after the constructor but assigned inside it. Definite-assignment rules
     * still require each final field to be assigned exactly once there.
     */
    public final DerivedFactory lockProvider;
    public final Fa.h_2 themeProvider;
    public final DerivedFactory analyticsSinkProvider;
    public final Fa.h_2 idProvider;
    public final IndexedFactory subcomponentFactory;
}
