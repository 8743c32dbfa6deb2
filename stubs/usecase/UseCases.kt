// Stand-in for the payment SDK's Financial Connections use cases and providers (dagger
// Providers) under invented names: types, and providers that give what they hold.
package usecase

open class DependencyProvider(private val value: Any?) {
    fun get() = value
}

class SessionFetcher
class ManifestUpdater
class AccountLookup
class ConsumerSessionSaver
class LinkDetailsSource
class NavigationHelper
class ErrorHandler
class SessionSaver
class SyncHandler
