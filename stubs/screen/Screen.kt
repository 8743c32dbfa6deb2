// Stand-in for the payment SDK's Financial Connections screen: its arguments, state, view model
// and the view model factory's providers, under invented names.
package screen

data class ScreenArgs(@JvmField val pane: String, @JvmField val enabled: Boolean)

/** State with a default mask (14: only the pane and its flag given). */
data class ScreenState(val pane: String, val enabled: Boolean, val mask: Int)

class ScreenViewModel(vararg dependencies: Any?) {
    val dependencies = dependencies.toList()
    val initialState get() = dependencies[15] as ScreenState
    override fun toString() = "ScreenViewModel($initialState, ${dependencies.size} dependencies)"
}

/** The providers the view model is built from. */
class Deps(providers: Map<String, Any>) {
    @JvmField val sessionFetcherProvider = providers["sessionFetcher"]
    @JvmField val manifestUpdaterProvider = providers["manifestUpdater"]
    @JvmField val accountLookupProvider = providers["accountLookup"]
    @JvmField val consumerSessionSaverProvider = providers["consumerSessionSaver"]
    @JvmField val trackerProvider = providers["tracker"]
    @JvmField val applicationIdProvider = providers["applicationId"]
    @JvmField val urlResolverProvider = providers["urlResolver"]
    @JvmField val linkDetailsSourceProvider = providers["linkDetailsSource"]
    @JvmField val navigationHelperProvider = providers["navigationHelper"]
    @JvmField val loggerProvider = providers["logger"]
    @JvmField val errorHandlerProvider = providers["errorHandler"]
    @JvmField val navigatorProvider = providers["navigator"]
    @JvmField val sessionSaverProvider = providers["sessionSaver"]
    @JvmField val eventReporterProvider = providers["eventReporter"]
    @JvmField val consentHandlerProvider = providers["consentHandler"]
    @JvmField val syncHandlerProvider = providers["syncHandler"]
}

class ViewModelFactory(@JvmField val deps: Deps)
